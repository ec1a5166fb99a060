package by.pellevan

/** A request waiting for the events endpoint; RequestRingBuffer drops it once expiresAt has passed. */
class EndpointRequest(@JvmField val expiresAt: Int, @JvmField val body: String)
