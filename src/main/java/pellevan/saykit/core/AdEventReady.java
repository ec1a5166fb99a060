/*
 * Sent by InterstitialEventListener from onAdReady, carrying the ad info that callback receives.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Interstitial ad lifecycle events.
 */
public final class AdEventReady implements AdEvent {

    public final AdInfo adInfo;

    public AdEventReady(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
