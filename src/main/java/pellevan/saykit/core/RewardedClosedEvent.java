/*
 * Carries an AdInfo; AdEventCollector routes it to AdsManager2.onRewardedClosed.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class RewardedClosedEvent implements AdEvent {

    public final AdInfo adInfo;

    public RewardedClosedEvent(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
