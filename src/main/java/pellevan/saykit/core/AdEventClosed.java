/*
 * Sent by InterstitialEventListener when the ad closes, carrying that callback's ad info.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Interstitial ad lifecycle events.
 */
public final class AdEventClosed implements AdEvent {

    public final AdInfo adInfo;

    public AdEventClosed(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
