/*
 * Carries a failed ad show. InterstitialEventListener sends it from onAdShowFailed with the
 * IronSource error and the ad info that callback receives.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Interstitial ad lifecycle events.
 */
public final class AdEventFailed implements AdEvent {

    public final IronSourceError error;

    public final AdInfo adInfo;

    public AdEventFailed(IronSourceError error, AdInfo adInfo) {
        this.error = error;
        this.adInfo = adInfo;
    }
}
