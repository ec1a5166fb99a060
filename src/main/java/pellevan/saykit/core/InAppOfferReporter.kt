/*
 * Logs an inapp_offer analytics event for an offer and placement, throttled per offer id through
 * the shared InAppAnalytics.lastReportedTimes map, which holds the time of each offer's last
 * logged report.
 */
package pellevan.saykit.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import pellevan.shared.util.orEmpty

class InAppOfferReporter(
    private val offerId: String,
    private val placement: String,
) {
    operator fun invoke() {
        val currentTime: Duration = ServiceRegistry.currentDuration.value.value

        val lastTime: Duration? = InAppAnalytics.lastReportedTimes[offerId]

        if (lastTime != null) {
            // Example: logged at 10s and called at 13s gives 3s, so nothing is logged and the
            // stored time stays 10s, while a call at 15s logs.
            val timeSinceLastReport = currentTime - lastTime

            // the same offer is reported at most once every 5 seconds
            if (timeSinceLastReport >= 5.seconds) {
                InAppAnalytics.lastReportedTimes[offerId] = currentTime
                SayKitCore.analytics().log(
                    "inapp_offer",
                    jsonString = offerId.orEmpty,
                    value = placement.orEmpty,
                )
            }
        } else {
            InAppAnalytics.lastReportedTimes[offerId] = currentTime
            SayKitCore.analytics().log(
                "inapp_offer",
                jsonString = offerId.orEmpty,
                value = placement.orEmpty,
            )
        }
    }
}
