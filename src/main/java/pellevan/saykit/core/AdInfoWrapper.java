/*
 * Wraps one IronSource AdInfo as an AdEvent; callers read it through the public field.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdInfoWrapper implements AdEvent {
    public final AdInfo adInfo;

    public AdInfoWrapper(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
