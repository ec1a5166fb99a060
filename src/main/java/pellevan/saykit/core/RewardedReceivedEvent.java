/*
 * Carries the AdInfo of a granted reward; AdEventCollector sets rewardedReceived and logs
 * "rewarded_received".
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class RewardedReceivedEvent implements AdEvent {

    public final AdInfo adInfo;

    public RewardedReceivedEvent(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
