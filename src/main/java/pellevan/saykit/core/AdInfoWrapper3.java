/*
 * Holds an IronSource AdInfo as an AdEvent; the wrapped value is read through the public field.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdInfoWrapper3 implements AdEvent {
    public final AdInfo adInfo;

    public AdInfoWrapper3(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
