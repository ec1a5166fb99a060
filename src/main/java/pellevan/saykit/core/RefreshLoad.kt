package pellevan.saykit.core

/** Drops the events endpoint's expired requests before a send. */
suspend fun loadRequest() = ServiceLocator3.eventTracker.value.removeExpired()

/** Sends the requests queued for the events endpoint. */
suspend fun processLoadQueue() = ServiceLocator3.eventTracker.value.sendQueued()
