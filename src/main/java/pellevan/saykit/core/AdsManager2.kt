/*
 * The ad JSON helpers and the rewarded and banner display handlers, with the application and the
 * banner manager that the ads code shares. Java reads instance and calls the rest as statics.
 */
package pellevan.saykit.core

import android.app.Application
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import org.json.JSONObject

object AdsManager2 {
    @JvmField val instance: AdsManager2 = this
    val application: Application get() = ServiceLocator3.application
    val internalState: BannerManager get() = ServiceLocator3.bannerManager.value

    @JvmStatic fun formatError(error: IronSourceError): String =
        JSONObject().put("code", error.errorCode).put("message", error.errorMessage).toString()

    /** The ad's network, unit and instance as JSON, with its revenue when [withRevenue]. */
    @JvmStatic fun buildAdEventJson(adInfo: AdInfo, withRevenue: Boolean): String {
        val json = JSONObject().put("ad_network", adInfo.adNetwork).put("ad_unit", adInfo.adUnit)
            .put("instance_id", adInfo.instanceId)
        if (withRevenue) json.put("revenue", adInfo.revenue)
        return json.toString()
    }

    /** The rewarded impression, and its revenue when there is any. */
    @JvmStatic suspend fun onRewardedDisplayed(ads: AdsManager2, adInfo: AdInfo) {
        val revenue = adInfo.revenue.toFloat()
        AdsManager.analytics.log("rewarded_imp", jsonString = buildAdEventJson(adInfo, true))
        if (revenue > 0) RevenueTracker.trackAdImpression(adInfo.adNetwork, adInfo.adUnit, "REWARDED", revenue)
    }

    /** The closed rewarded ad is logged with whether it gave its reward; the show's collector calls the game back. */
    @JvmStatic suspend fun onRewardedClosed(ads: AdsManager2, adInfo: AdInfo) {
        AdsManager.logger.log("[AdsManager][onRewardedClosed] network=${adInfo.adNetwork} rewarded=${AdsManager.rewardedReceived}")
    }

    /** The banner's impression with its placement, and its revenue when there is any. */
    @JvmStatic suspend fun onBannerDisplayed(ads: AdsManager2, adInfo: AdInfo, placement: String) {
        val revenue = adInfo.revenue.toFloat()
        AdsManager.analytics.log("banner_imp", jsonString = buildAdEventJson(adInfo, true), value = placement)
        if (revenue > 0) RevenueTracker.trackAdImpression(adInfo.adNetwork, adInfo.adUnit, "BANNER", revenue)
    }
}
