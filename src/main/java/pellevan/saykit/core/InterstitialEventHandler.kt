package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import pellevan.saykit.SayKitInterstitialClosedCallback
import pellevan.shared.util.orEmpty

/**
 * Handles the events of one interstitial show. clickCount is shared with the caller, so clicks add
 * up across events until close.
 */
internal class InterstitialEventHandler(
    private val clickCount: Ref.IntRef,
    private val callback: SayKitInterstitialClosedCallback,
    private val scope: CoroutineScope,
    private val placement: String?,
) : FlowCollector<AdEvent> {
    override suspend fun emit(value: AdEvent) {
        when (value) {
            is AdEventClicked -> {
                // Clicks are only counted here and are reported once, on close, as a single event
                // with the total.
                clickCount.element += 1
            }

            is AdEventClosed -> {
                val log = buildAdInfoJson(value.adInfo)
                // Ad state is reset before the app callback runs, so the callback sees no ad in
                // progress.
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                AdsManager.lastShownAt = Clock.now().toInt()
                if (clickCount.element > 0) {
                    AdsManager.eventTracker.logEvent("interstitial_click", value = clickCount.element, data = log)
                }
                // Time since AdsManager.sessionStart, in Clock.now() units. The close event and
                // Timer.stop get the same value.
                val diff = Clock.now().toInt() - AdsManager.sessionStart
                AdsManager.eventTracker.logEvent("interstitial_close", value = diff, data = log)
                Timer.stop(diff)
                val closedMessage = "[AdsManager][callInterstitialClosedCallback]"
                AdsManager.logger.log(closedMessage)
                // Errors from the app callback are logged and swallowed, so the finish steps and
                // the scope cancellation still run.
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
                // Cancelling the scope ends this show, so close and failure are both final.
                scope.cancel()
            }

            is AdEventFailed -> {
                val log = buildAdInfoJson(value.adInfo)
                val error = AdJsonFormatter.formatError(value.error)
                // The failure path leaves lastShownAt unchanged and does not call
                // onInterstitialFinished.
                AdsManager.currentAd = null
                AdsManager.adState = AdState.None
                AdsManager.eventTracker.logEvent("interstitial_failed", data = error, extra = log)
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
                val revenue = adInfo.revenue.toFloat()
                val data = buildAdInfoJson(adInfo)
                val json = AdJsonFormatter.buildAdEventJson(adInfo)
                AdsManager.lastShownAt = Clock.now().toInt()
                AdsManager.eventTracker.logEvent("interstitial_imp", data = data, extra = placement)
                AdsManager.onAdShown("i", AdsManager.lastShownAt, revenue)
                AdsManager.onAdPlacement(placement)
                AdsManager.adTimer.stop()
                // Zero or negative revenue is not sent to RevenueTracker.
                if (revenue > 0f) {
                    RevenueTracker.track(adInfo.adNetwork, adInfo.adUnit, "INTER", revenue)
                }
                val displayedMessage = "[AdsManager][callInterstitialDisplayedCallback] json=$json"
                AdsManager.logger.log(displayedMessage)
                withContext(AdsManager.dispatchers.io) {
                    try {
                        // The displayed callback is optional; when it is null, nothing is called.
                        AdsManager.interstitialDisplayedCallback?.onInterstitialDisplayed(json)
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
