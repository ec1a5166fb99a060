/*
 * Carries the AdInfo of a rewarded impression; AdEventCollector passes it to
 * AdsManager2.onRewardedDisplayed.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class ImpressionEvent implements AdEvent {

    public final AdInfo adInfo;

    public ImpressionEvent(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
