package pellevan.saykit.core

/**
 * The one receiver of analytics calls. EventLogger.kt's log and logAsync send through the
 * services it is built with.
 */
class AnalyticsSink(@JvmField val services: ServiceLocator) : EventSender
