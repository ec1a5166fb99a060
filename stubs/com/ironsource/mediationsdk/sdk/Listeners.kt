// Stand-in for the LevelPlay listener interfaces (interstitial, manual rewarded video, banner)
// that the IronSource stand-in calls back.
package com.ironsource.mediationsdk.sdk

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement

interface LevelPlayInterstitialListener {
    fun onAdReady(adInfo: AdInfo)
    fun onAdLoadFailed(error: IronSourceError)
    fun onAdOpened(adInfo: AdInfo)
    fun onAdShowSucceeded(adInfo: AdInfo)
    fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo)
    fun onAdClicked(adInfo: AdInfo)
    fun onAdClosed(adInfo: AdInfo)
}

interface LevelPlayRewardedVideoManualListener {
    fun onAdReady(adInfo: AdInfo)
    fun onAdLoadFailed(error: IronSourceError)
    fun onAdOpened(adInfo: AdInfo)
    fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo)
    fun onAdClicked(placement: Placement, adInfo: AdInfo)
    fun onAdRewarded(placement: Placement, adInfo: AdInfo)
    fun onAdClosed(adInfo: AdInfo)
}

interface LevelPlayBannerListener {
    fun onAdLoaded(adInfo: AdInfo)
    fun onAdLoadFailed(error: IronSourceError)
    fun onAdClicked(adInfo: AdInfo)
    fun onAdLeftApplication(adInfo: AdInfo)
    fun onAdScreenPresented(adInfo: AdInfo)
    fun onAdScreenDismissed(adInfo: AdInfo)
}
