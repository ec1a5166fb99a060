/*
 * Collects the ad events of one interstitial showing and turns them into analytics events, updates
 * to shared AdsManager state, and caller callbacks. A click only increments a counter held in a
 * Ref.IntRef, and the close branch reports that counter once. Closed and failed events both clear
 * the current ad, reset the ad state, run the closed callback on the io dispatcher, set
 * AdsManager.isFinished and cancel the collecting scope. Collection therefore ends after the first
 * terminal event. An impression records the revenue, placement and show time, then runs the
 * optional displayed callback.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import pellevan.saykit.SayKitInterstitialClosedCallback
import pellevan.shared.util.orEmpty

internal class InterstitialEventHandler(
    private val clickCount: Ref.IntRef,
    private val callback: SayKitInterstitialClosedCallback,
    private val scope: CoroutineScope,
    private val placement: String?,
) : FlowCollector<AdEvent> {
    override suspend fun emit(value: AdEvent) {
        when (value) {
            is AdEventClicked -> {
                clickCount.element += 1
            }

            is AdEventClosed -> {
                // lastShownAt is set again here, so the close time replaces the value written at
                // impression.
                val adJson = AdsManager2.buildAdEventJson(value.adInfo, true)
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                AdsManager.lastShownAt = Clock.now().toInt()
                // For example, two clicks during this showing give partnerId 2. With zero clicks,
                // no click event is sent.
                if (clickCount.element > 0) {
                    AdsManager.analytics.log("interstitial_click", partnerId = clickCount.element, jsonString = adJson)
                }
                // Time since AdsManager.sessionStart, in Clock.now() units. The close event and
                // AdDurationTracker.track get the same value.
                val diff = Clock.now().toInt() - AdsManager.sessionStart
                AdsManager.analytics.log("interstitial_close", partnerId = diff, jsonString = adJson)
                AdDurationTracker.track(diff)
                val closedMessage = "[AdsManager][callInterstitialClosedCallback]"
                AdsManager.logger.log(closedMessage)
                // Callback errors are logged and swallowed, so the finish bookkeeping and the
                // scope cancellation still run.
                withContext(AdsManager.dispatchers.io) {
                    try {
                        callback.onInterstitialClosed()
                    } catch (error: Throwable) {
                        AdsManager.logger.log(closedMessage, error)
                    }
                }
                val isoDatetime = ServiceRegistry.currentDateTime.value.value
                AdsManager.onInterstitialFinished("Interstitial", isoDatetime, value.adInfo.adNetwork, value.adInfo.instanceId.orEmpty)
                AdsManager.isFinished = true
                // Cancelling the scope stops this collector, so no further events from the showing
                // are handled.
                scope.cancel()
            }

            is AdEventFailed -> {
                val adJson = AdsManager2.buildAdEventJson(value.adInfo, true)
                val error = AdsManager2.formatError(value.error)
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                // The failure path sends no click or duration events and leaves lastShownAt
                // unchanged. It still calls the closed callback, so the caller is notified either
                // way.
                AdsManager.analytics.log("interstitial_failed", jsonString = error, value = adJson)
                val closedMessage = "[AdsManager][callInterstitialClosedCallback]"
                AdsManager.logger.log(closedMessage)
                withContext(AdsManager.dispatchers.io) {
                    try {
                        callback.onInterstitialClosed()
                    } catch (error: Throwable) {
                        AdsManager.logger.log(closedMessage, error)
                    }
                }
                AdsManager.isFinished = true
                scope.cancel()
            }

            is AdEventImpression -> {
                val adInfo = value.adInfo
                // Revenue is narrowed to Float. Only a positive value is forwarded to
                // RevenueTracker, tagged INTER.
                val revenue = adInfo.revenue.toFloat()
                // The JSON built with true goes to the analytics log. The JSON built with false
                // goes to the displayed callback.
                val data = AdsManager2.buildAdEventJson(adInfo, true)
                val json = AdsManager2.buildAdEventJson(adInfo, false)
                AdsManager.lastShownAt = Clock.now().toInt()
                AdsManager.analytics.log("interstitial_imp", jsonString = data, value = placement)
                AdsManager.onAdShown("i", AdsManager.lastShownAt, revenue)
                AdsManager.onAdPlacement(placement)
                // The ad timer stops on impression, not on close.
                AdsManager.adTimer.stop()
                if (revenue > 0f) {
                    RevenueTracker.trackAdImpression(adInfo.adNetwork, adInfo.adUnit, "INTER", revenue)
                }
                val displayedMessage = "[AdsManager][callInterstitialDisplayedCallback] json=$json"
                AdsManager.logger.log(displayedMessage)
                withContext(AdsManager.dispatchers.io) {
                    try {
                        // When no displayed callback is set, nothing runs. An exception from the
                        // callback is only logged.
                        AdsManager.interstitialDisplayedCallback?.invoke(json)
                    } catch (error: Throwable) {
                        AdsManager.logger.log(displayedMessage, error)
                    }
                }
            }

            else -> {
            }
        }
    }
}
