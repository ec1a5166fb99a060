/*
 * Flow collector, used through its shared INSTANCE, that applies each rewarded-ad event to static
 * state in AdsManager and AdsManager2. A count event bumps the impression counter. Failures,
 * impressions and closes go to suspending handlers, whose COROUTINE_SUSPENDED marker is
 * returned as is. A rewarded failure clears the last ad JSON and finishes the failed flow. A load
 * records its AdInfo, logs the load time and resets rewarded state. A receipt sets
 * rewardedReceived and logs "rewarded_received". Any other event type is ignored, and emit returns
 * Unit.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class AdEventCollector implements FlowCollector {
    
    public static final AdEventCollector INSTANCE = new AdEventCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AdEvent event = (AdEvent) value;
        Object result;
        if (event instanceof CountEvent) {
            // Every CountEvent adds one; no payload is read.
            AdsManager.impressionCount++;
        } else if (event instanceof AdEventFailed) {
            AdEventFailed failedEvent = (AdEventFailed) event;
            AdInfo adInfo = failedEvent.adInfo;
            IronSourceError ironSourceError = failedEvent.error;
            // The error text and ad JSON are both built before the suspending handler is called.
            result = AdsManager.instance.onRewardedFailed(AdsManager2.formatError(ironSourceError), AdsManager2.buildAdEventJson(adInfo, false), continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = Unit.INSTANCE;
            }
            // Returning the marker hands control back to the coroutine machinery, which resumes
            // the collector once the handler completes.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (event instanceof ImpressionEvent) {
            result = AdsManager2.onRewardedDisplayed(AdsManager2.instance, ((ImpressionEvent) event).adInfo, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (event instanceof RewardedClosedEvent) {
            result = AdsManager2.onRewardedClosed(AdsManager2.instance, ((RewardedClosedEvent) event).adInfo, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (event instanceof RewardedFailedEvent) {
            // Both fields are set before finishRewardedFailure, so they are already updated when
            // it runs.
            AdsManager.lastAdJson = "";
            AdsManager.rewardedFailed = true;
            AdsManager.getLogger().log("AdsManager.OnRewardedFailedEvent");
            AdsManager.finishRewardedFailure();
        } else if (event instanceof RewardedLoadedEvent) {
            AdInfo adInfo = ((RewardedLoadedEvent) event).adInfo;
            String adJson = AdsManager2.buildAdEventJson(adInfo, false);
            String adNetwork = adInfo.getAdNetwork();
            AdsManager.rewardedAdInfo = adInfo;
            // The logged latency is now minus rewardedRequestTime, e.g. a request at 100 and a
            // load at 103 logs 3.
            int now = (int) Clock.now();
            EventLogger.log(AdsManager.getAnalytics(), "rewarded_loaded", false, false, null, null, now - AdsManager.rewardedRequestTime, 0, 0, 0, adJson, null, null);
            AdsManager.getLogger().log("AdsManager.OnRewardedLoadedEvent");
            // lastAdNetwork and lastAdJson are written after the reset, so whatever the reset
            // does, they end up holding this load's values.
            AdsManager.resetRewardedState();
            AdsManager.lastAdNetwork = adNetwork;
            AdsManager.lastAdJson = adJson;
        } else if (event instanceof RewardedReceivedEvent) {
            AdInfo adInfo = ((RewardedReceivedEvent) event).adInfo;
            String adJson = AdsManager2.buildAdEventJson(adInfo, false);
            // The flag is set before the analytics event is logged.
            AdsManager.rewardedReceived = true;
            EventLogger.log(AdsManager.getAnalytics(), "rewarded_received", false, false, null, null, 0, 0, 0, 0, adJson, null, null);
        }
        return Unit.INSTANCE;
    }
}
