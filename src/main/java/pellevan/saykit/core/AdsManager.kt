/*
 * The ads state that the rewarded and interstitial event handlers share: the ad on screen, the
 * rewarded flags and times, and the callbacks the game set. Java reads its fields as statics.
 */
package pellevan.saykit.core

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import kotlinx.coroutines.withContext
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
    var rewardedClosedCallback: SayKitRewardedClosedCallback? = null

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

    /** A failed rewarded load ends the rewarded flow that waits for it. */
    @JvmStatic fun finishRewardedFailure() {
        TODO("Rewarded ads: load after the bid, show, reward and closed callback")
    }

    /** A failed rewarded show is reported and ends like a close without a reward. */
    suspend fun onRewardedFailed(errorText: String, adJson: String) {
        analytics.log("rewarded_failed", jsonString = errorText, value = adJson)
        callRewardedClosedCallback(false, rewardedClosedCallback)
    }

    suspend fun callRewardedClosedCallback(rewarded: Boolean, callback: SayKitRewardedClosedCallback?) {
        logger.log("[AdsManager][callRewardedClosedCallback] rewarded=$rewarded")
        withContext(dispatchers.main) { callback?.onRewardedClosed(rewarded) }
    }

    fun onAdShown(adType: String, time: Int, revenue: Float) {
        TODO("Interstitial ads: load after the bid, show, callbacks, events and revenue")
    }

    fun onAdPlacement(placement: String?) {
        TODO("Interstitial ads: load after the bid, show, callbacks, events and revenue")
    }

    fun onInterstitialFinished(adType: String, isoDatetime: String, adNetwork: String, instanceId: String) {
        TODO("Interstitial ads: load after the bid, show, callbacks, events and revenue")
    }
}

/** Times the interstitial on screen. */
class AdTimer {
    fun stop() {
        TODO("Interstitial ads: load after the bid, show, callbacks, events and revenue")
    }
}
