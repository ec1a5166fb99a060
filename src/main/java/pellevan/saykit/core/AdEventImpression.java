/*
 * Sent by InterstitialEventListener when the ad opens, carrying that callback's ad info.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Interstitial ad lifecycle events.
 */
public final class AdEventImpression implements AdEvent {

    public final AdInfo adInfo;

    public AdEventImpression(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
