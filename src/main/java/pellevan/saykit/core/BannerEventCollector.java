/*
 * Flow collector, used through its shared INSTANCE, that turns banner events into SDK side
 * effects. A click or a load builds an ad JSON from the event's AdInfo and logs "banner_click" or
 * "banner_loaded". A display is handed to AdsManager2.onBannerDisplayed with the "banner"
 * placement. Any other event type falls through and emit just returns Unit.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class BannerEventCollector implements FlowCollector {
    
    public static final BannerEventCollector INSTANCE = new BannerEventCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow carries only BannerEvent values; any other value throws
        // ClassCastException.
        BannerEvent event = (BannerEvent) value;
        Object result;
        if (event instanceof BannerClickedEvent) {
            AdInfo adInfo = ((BannerClickedEvent) event).adInfo;
            String adJson = AdsManager2.buildAdEventJson(adInfo, false);
            EventLogger.log(AdsManager.getAnalytics(), "banner_click", false, false, null, null, 0, 0, 0, 0, adJson, "banner", null);
        } else if (event instanceof BannerDisplayedEvent) {
            // onBannerDisplayed suspends; when it returns COROUTINE_SUSPENDED, that marker must be
            // returned unchanged so the coroutine can be resumed later.
            result = AdsManager2.onBannerDisplayed(AdsManager2.instance, ((BannerDisplayedEvent) event).adInfo, "banner", continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (event instanceof BannerLoadedEvent) {
            String adJson = AdsManager2.buildAdEventJson(((BannerLoadedEvent) event).adInfo, false);
            // Unlike the click branch, this one takes its analytics sink from ServiceRegistry.
            EventLogger.log(ServiceRegistry.analytics.getValue(), "banner_loaded", false, false, null, null, 0, 0, 0, 0, adJson, null, null);
        }
        return Unit.INSTANCE;
    }
}
