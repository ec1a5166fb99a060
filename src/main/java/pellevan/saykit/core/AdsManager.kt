/*
 * The ads state that the rewarded and interstitial event handlers share: the ad on screen, the
 * rewarded flags and times, and the callbacks the game set. Java reads its fields as statics.
 */
package pellevan.saykit.core

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pellevan.saykit.SayKitInterstitialClosedCallback
import pellevan.saykit.SayKitRewardedClosedCallback

object AdsManager {
    @JvmField val instance: AdsManager = this
    private val services = ServiceLocator()

    @JvmStatic val logger: Logger get() = services.logger
    @JvmStatic val analytics: AnalyticsSink get() = services.analytics
    val dispatchers get() = services.dispatchers

    @JvmField var impressionCount = 0
    @JvmField var lastAdJson = ""
    @JvmField var lastAdNetwork = ""
    @JvmField var rewardedAdInfo: AdInfo? = null
    @JvmField var rewardedRequestTime = 0
    @JvmField var rewardedFailed = false
    @JvmField var rewardedReceived = false

    var currentAd: Any? = null
    var adState = AdState.None
    var isFinished = false
    var lastShownAt = 0
    var sessionStart = 0
    var interstitialDisplayedCallback: ((String) -> Unit)? = null
    val adTimer = AdTimer()

    /** Clears the outcome of the last rewarded show before the next one. */
    @JvmStatic fun resetRewardedState() {
        rewardedFailed = false
        rewardedReceived = false
    }

    /** A failed rewarded load leaves no rewarded ad loaded. */
    @JvmStatic fun finishRewardedFailure() {
        rewardedAdInfo = null
    }

    /** A failed rewarded show is reported; the show's closed collector gives its callback false. */
    suspend fun onRewardedFailed(errorText: String, adJson: String) {
        analytics.log("rewarded_failed", jsonString = errorText, value = adJson)
    }

    suspend fun callRewardedClosedCallback(rewarded: Boolean, callback: SayKitRewardedClosedCallback?) {
        logger.log("[AdsManager][callRewardedClosedCallback] rewarded=$rewarded")
        withContext(dispatchers.main) { callback?.onRewardedClosed(rewarded) }
    }

    /** The game's call: shows the loaded interstitial; the callback runs once it closes or fails. */
    @JvmStatic fun showInterstitial(placement: String, callback: SayKitInterstitialClosedCallback) =
        show(InterstitialClosedCollector(Ref.IntRef(), callback, placement))

    /**
     * The game's call for a rewarded show: shows the loaded rewarded video; the callback learns
     * whether this show's reward was received once it closes or fails.
     */
    @JvmStatic fun showRewarded(placement: String, callback: SayKitRewardedClosedCallback) {
        resetRewardedState()
        val onClosed = SayKitRewardedClosedCallback { callback.onRewardedClosed(it && rewardedReceived) }
        show({ RewardedClosedCollector(Ref.IntRef(), onClosed, placement).collectEvents(it) }, IronSource::showRewardedVideo) {
            IronSource.loadRewardedVideo()
        }
    }

    /** Collects the show's events from before it starts; when the show ends, the next ad loads. */
    private fun show(
        collector: suspend (CoroutineScope) -> Unit,
        start: () -> Unit = IronSource::showInterstitial,
        loadNext: suspend () -> Unit = { ServiceLocator3.adEventSource.value.loadInterstitialWhenReady() },
    ) {
        isFinished = false
        sessionStart = Clock.now().toInt()
        val scope = ServiceLocator3.scope.value
        scope.launch(block = collector).invokeOnCompletion { scope.launch { loadNext() } }
        start()
    }

    fun onAdShown(adType: String, time: Int, revenue: Float) {
        logger.log("[AdsManager][onAdShown] type=$adType time=$time revenue=$revenue")
    }

    fun onAdPlacement(placement: String?) {
        logger.log("[AdsManager][onAdPlacement] placement=$placement")
    }

    fun onInterstitialFinished(adType: String, isoDatetime: String, adNetwork: String, instanceId: String) {
        logger.log("[AdsManager][onInterstitialFinished] $adType at $isoDatetime from $adNetwork $instanceId")
    }
}

/** Times the interstitial on screen: stop records when the last one was shown. */
class AdTimer {
    var stoppedAt = 0L

    fun stop() {
        stoppedAt = Clock.now()
    }
}
