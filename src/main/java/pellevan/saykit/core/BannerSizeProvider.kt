/*
 * Picks the ironSource banner size: LARGE when AppLovinSdkUtils.isTablet reports the application as
 * a tablet, otherwise the standard BANNER.
 */
package pellevan.saykit.core

import com.applovin.sdk.AppLovinSdkUtils
import com.ironsource.mediationsdk.ISBannerSize

internal object BannerSizeProvider : () -> ISBannerSize {
    override fun invoke(): ISBannerSize {
        val application = AdsManager2.application
        return if (AppLovinSdkUtils.isTablet(application)) ISBannerSize.LARGE else ISBannerSize.BANNER
    }
}
