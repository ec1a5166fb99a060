package pellevan.saykit.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import pellevan.saykit.SayKitRewardedClosedCallback
import pellevan.shared.util.orEmpty

/**
 * Handles the events of one interstitial show. A fail or reward event ends it by cancelling the
 * scope, and other event types are ignored.
 */
class InterstitialEventCollector(
    private val clickCount: Ref.IntRef,
    private val closedCallback: SayKitRewardedClosedCallback?,
    private val coroutineScope: CoroutineScope,
    private val placement: String
) : FlowCollector<AdEvent> {

    override suspend fun emit(value: AdEvent) {
        when (value) {
            is AdEventClicked -> clickCount.element++

            is AdEventFailed -> {
                val json = AdJson.adInfoJson(value.adInfo, true)
                val errorInfo = AdJson.errorJson(value.error)
                // The ad slot is reset before the closed callback is called with false.
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                AdsManager.tracker().track(
                    "interstitial_failed",
                    info = errorInfo,
                    extra = json
                )
                AdsManager.callRewardedClosedCallback(false, closedCallback)
                AdsManager.isFinished = true
                // Cancelling the scope stops collection, so no later event of this show is
                // handled.
                coroutineScope.cancel()
            }

            is AdEventImpression -> {
                val impressionData = value.adInfo
                val revenue = impressionData.revenue.toFloat()
                val impDataJson = AdJson.adInfoJson(impressionData, true)
                val adInfoJson = AdJson.callbackJson(impressionData)
                AdsManager.lastAdTime = Clock.now().toInt()
                AdsManager.tracker().track(
                    "interstitial_imp",
                    info = impDataJson,
                    extra = placement
                )
                AdsManager.trackRevenue("i", AdsManager.lastAdTime, revenue)
                AdsManager.registerImpression(placement)
                AdsManager.showLimiter().onAdShown()

                // Zero or negative revenue is not sent to RevenueTracker, though trackRevenue
                // above still receives it.
                if (revenue > 0) RevenueTracker.track(
                    impressionData.adNetwork,
                    impressionData.adUnit,
                    "INTER",
                    revenue
                )
                val message = "[AdsManager][callInterstitialDisplayedCallback] json=$adInfoJson"
                AdsManager.logger().log(message)
                // The displayed callback runs on the callback context, after all impression
                // tracking is done.
                withContext(
                    AdsManager.dispatchers().callbackContext(),
                    InterstitialDisplayedNotifier(adInfoJson, message)
                )
            }

            is AdEventRewarded -> {
                val json = AdJson.adInfoJson(value.adInfo, true)
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                AdsManager.lastAdTime = Clock.now().toInt()
                AdsManager.tracker().track(
                    "rewarded_received",
                    amount = 1,
                    info = json
                )
                // The click event is only sent when at least one click was counted, and the total
                // is its value.
                if (clickCount.element > 0) AdsManager.tracker().track(
                    "interstitial_click",
                    value = clickCount.element,
                    info = json
                )
                // Duration is the current clock minus the show start time. For example, now 1500
                // and start 1200 gives 300, in the clock's units.
                val actualDuration = Clock.now().toInt() - AdsManager.showStartTime
                AdsManager.tracker().track(
                    "interstitial_close",
                    value = actualDuration,
                    info = json
                )
                AdDurationTracker.track(actualDuration)
                AdsManager.callRewardedClosedCallback(true, closedCallback)
                AdsManager.recordShow(
                    "Interstitial",
                    ServiceLocator.dateTime.value.value,
                    value.adInfo.adNetwork,
                    value.adInfo.instanceId.orEmpty
                )
                AdsManager.isFinished = true
                coroutineScope.cancel()
            }
        }
    }
}
