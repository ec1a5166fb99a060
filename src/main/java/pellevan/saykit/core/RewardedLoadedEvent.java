/*
 * Carries the AdInfo of a loaded rewarded ad; AdEventCollector stores it and logs the load time.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class RewardedLoadedEvent implements AdEvent {

    public final AdInfo adInfo;

    public RewardedLoadedEvent(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
