package pellevan.saykit.core

import kotlin.time.Duration

/** When each in-app offer was last reported, so InAppOfferReporter can throttle repeats. */
object InAppAnalytics {
    val lastReportedTimes: MutableMap<String, Duration> = HashMap()
}
