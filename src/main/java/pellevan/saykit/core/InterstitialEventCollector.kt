/*
 * Handles the ad events of one shown interstitial by updating the global AdsManager state, logging
 * analytics and calling the closed callback. A click only increments the shared counter, which is
 * read later when the ad closes. A failure or a close clears the current ad and state, reports the
 * outcome to the callback, marks AdsManager finished and cancels the given scope. An impression
 * records the show time, revenue and placement, then runs the displayed action on the IO
 * dispatcher.
 */
package pellevan.saykit.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import pellevan.saykit.SayKitRewardedClosedCallback
import pellevan.shared.util.orEmpty

class InterstitialEventCollector(
    private val clickCount: Ref.IntRef,
    private val closedCallback: SayKitRewardedClosedCallback?,
    private val coroutineScope: CoroutineScope,
    private val placement: String
) : FlowCollector<AdEvent> {

    override suspend fun emit(value: AdEvent) {
        // This when has no else branch, so an event of any other type passes through with no
        // effect.
        when (value) {
            is AdEventClicked -> clickCount.element++

            is AdEventFailed -> {
                val json = AdsManager2.buildAdEventJson(value.adInfo, true)
                val errorInfo = AdsManager2.formatError(value.error)
                // The current ad and state are cleared before the closed callback is called with
                // false.
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                AdsManager.analytics.log(
                    "interstitial_failed",
                    jsonString = errorInfo,
                    value = json
                )
                AdsManager.callRewardedClosedCallback(false, closedCallback)
                AdsManager.isFinished = true
                // Cancellation is the last step, so the state updates, the log and the callback
                // above all run first.
                coroutineScope.cancel()
            }

            is AdEventImpression -> {
                val impressionData = value.adInfo
                // Revenue is converted to Float once and reused for onAdShown and for the revenue
                // tracker check below.
                val revenue = impressionData.revenue.toFloat()
                val impDataJson = AdsManager2.buildAdEventJson(impressionData, true)
                val adInfoJson = AdsManager2.buildAdEventJson(impressionData, false)
                // The current Clock value, converted with toInt, is stored first so that onAdShown
                // below gets the same timestamp.
                AdsManager.lastShownAt = Clock.now().toInt()
                AdsManager.analytics.log(
                    "interstitial_imp",
                    jsonString = impDataJson,
                    value = placement
                )
                AdsManager.onAdShown("i", AdsManager.lastShownAt, revenue)
                AdsManager.onAdPlacement(placement)
                AdsManager.adTimer.stop()

                // Zero or negative revenue is not sent to RevenueTracker, though onAdShown
                // above still receives it.
                if (revenue > 0) RevenueTracker.trackAdImpression(
                    impressionData.adNetwork,
                    impressionData.adUnit,
                    "INTER",
                    revenue
                )
                // The same message is logged here and handed to InterstitialDisplayedAction.
                // withContext suspends emit until that action finishes on the IO dispatcher.
                val message = "[AdsManager][callInterstitialDisplayedCallback] json=$adInfoJson"
                AdsManager.logger.log(message)
                withContext(
                    AdsManager.dispatchers.io,
                    { InterstitialDisplayedAction(adInfoJson, message)() }
                )
            }

            is AdEventClosed -> {
                val json = AdsManager2.buildAdEventJson(value.adInfo, true)
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                // lastShownAt is written again on close, so after a normal show it holds the close
                // time rather than the impression time.
                AdsManager.lastShownAt = Clock.now().toInt()
                // Three logs follow in order: rewarded_received with partnerId 1;
                // interstitial_click with the click total, only if at least one click was counted;
                // and interstitial_close with the measured duration.
                AdsManager.analytics.log(
                    "rewarded_received",
                    partnerId = 1,
                    jsonString = json
                )
                if (clickCount.element > 0) AdsManager.analytics.log(
                    "interstitial_click",
                    partnerId = clickCount.element,
                    jsonString = json
                )
                // Duration is in whole Clock units since AdsManager.sessionStart. For example, a
                // current value of 1000120 and a sessionStart of 1000090 give 30.
                val actualDuration = Clock.now().toInt() - AdsManager.sessionStart
                AdsManager.analytics.log(
                    "interstitial_close",
                    partnerId = actualDuration,
                    jsonString = json
                )
                AdDurationTracker.track(actualDuration)
                // The closed callback gets true here, while the failure path passes false.
                AdsManager.callRewardedClosedCallback(true, closedCallback)
                AdsManager.onInterstitialFinished(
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
