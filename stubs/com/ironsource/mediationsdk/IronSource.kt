// Stand-in for the IronSource LevelPlay mediation SDK (IronSource, ISBannerSize,
// IronSourceBannerLayout): init keeps the app key it is given, and it plays the ad network
// plainly. A load answers ready with an AdInfo it fills in (from the bid handed over as network
// data, if any); a show answers opened, shown and closed (rewarded: opened, rewarded, closed).
// Callbacks come on the main thread.
package com.ironsource.mediationsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener
import org.json.JSONObject

object IronSource {
    enum class AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private const val TAG = "IronSourceStandIn"
    private val bids = mutableMapOf<String, JSONObject>()
    private var interstitialListener: LevelPlayInterstitialListener? = null
    private var rewardedListener: LevelPlayRewardedVideoManualListener? = null
    private var interstitial: AdInfo? = null
    private var rewarded: AdInfo? = null

    /** The app key the SDK was started with. */
    var appKey: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String) {
        Log.i(TAG, "init $appKey")
        this.appKey = appKey
    }

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * Fills an ad for the unit: the bid handed over for it wins once, else the network's own ad.
     * Revenue per impression is a plain 1 USD eCPM, 2 with a bid.
     */
    private fun fill(unit: AD_UNIT): AdInfo {
        val bid = synchronized(bids) { bids.remove(unit.toString()) }
        return if (bid != null) AdInfo(unit.toString(), "APS", bid.optString("uuid"), 0.002)
        else AdInfo(unit.toString(), "ironSource", "0", 0.001)
    }

    @JvmStatic
    fun setNetworkData(networkKey: String, data: JSONObject) {
        Log.i(TAG, "setNetworkData $networkKey $data")
        synchronized(bids) { data.keys().forEach { bids[it] = data.getJSONObject(it) } }
    }

    @JvmStatic
    fun setLevelPlayInterstitialListener(listener: LevelPlayInterstitialListener?) {
        interstitialListener = listener
    }

    @JvmStatic
    fun setLevelPlayRewardedVideoManualListener(listener: LevelPlayRewardedVideoManualListener?) {
        rewardedListener = listener
    }

    @JvmStatic
    fun loadInterstitial() = post {
        val ad = fill(AD_UNIT.INTERSTITIAL)
        interstitial = ad
        interstitialListener?.onAdReady(ad)
    }

    @JvmStatic
    fun showInterstitial() = post {
        val ad = interstitial
        interstitial = null
        val listener = interstitialListener ?: return@post
        if (ad == null) {
            listener.onAdShowFailed(IronSourceError(509, "No ads to show"), AdInfo(AD_UNIT.INTERSTITIAL.toString(), "", null, 0.0))
        } else {
            listener.onAdOpened(ad)
            listener.onAdShowSucceeded(ad)
            listener.onAdClosed(ad)
        }
    }

    @JvmStatic
    fun loadRewardedVideo() = post {
        val ad = fill(AD_UNIT.REWARDED_VIDEO)
        rewarded = ad
        rewardedListener?.onAdReady(ad)
    }

    @JvmStatic
    fun showRewardedVideo() = post {
        val ad = rewarded
        rewarded = null
        val listener = rewardedListener ?: return@post
        if (ad == null) {
            listener.onAdShowFailed(IronSourceError(509, "No ads to show"), AdInfo(AD_UNIT.REWARDED_VIDEO.toString(), "", null, 0.0))
        } else {
            listener.onAdOpened(ad)
            listener.onAdRewarded(Placement(), ad)
            listener.onAdClosed(ad)
        }
    }

    @JvmStatic
    fun createBanner(activity: Activity, size: ISBannerSize) = IronSourceBannerLayout(activity)

    /** Loads a banner into the layout, which then shows a plain grey block in its place; a tap on it is a click. */
    @JvmStatic
    fun loadBanner(banner: IronSourceBannerLayout) = post {
        val ad = fill(AD_UNIT.BANNER)
        banner.setBackgroundColor(Color.DKGRAY)
        banner.setOnClickListener { banner.levelPlayBannerListener?.onAdClicked(ad) }
        banner.levelPlayBannerListener?.onAdLoaded(ad)
    }

    @JvmStatic
    fun launchTestSuite(context: Context) {
        Log.i(TAG, "launchTestSuite: the stand-in has no test suite to open")
    }
}

class ISBannerSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = ISBannerSize(320, 50)
        @JvmField val LARGE = ISBannerSize(320, 90)
    }
}

class IronSourceBannerLayout(activity: Activity) : FrameLayout(activity) {
    var levelPlayBannerListener: com.ironsource.mediationsdk.sdk.LevelPlayBannerListener? = null
}
