/*
 * Adapts the LevelPlay manual rewarded-video listener to a coroutine channel: each SDK callback
 * becomes one event object, and the ProducerScope given at construction is kept as its SendChannel
 * side. Only the load-failure path does extra work, logging a rewarded_error analytics event
 * through the manager's services before it sends.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Turns each LevelPlay rewarded callback into an event object sent to the channel. offer does
 * not suspend, so the SDK's callback thread is never blocked here.
 */
public final class RewardedVideoEventListener implements LevelPlayRewardedVideoManualListener {
    public final RewardedVideoManager manager;
    /**
     * The boolean that offer returns is not checked anywhere in this class, so an event the
     * channel cannot accept immediately is not retried.
     */
    public final SendChannel channel;

public RewardedVideoEventListener(RewardedVideoManager manager, ProducerScope channel) {
        this.manager = manager;
        this.channel = channel;
    }

@Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        // A click is sent as a CountEvent that carries neither the placement nor the AdInfo.
        channel.offer(new CountEvent());
    }

@Override
    public void onAdClosed(AdInfo adInfo) {
        channel.offer(new RewardedClosedEvent(adInfo));
    }

@Override
    public void onAdLoadFailed(IronSourceError error) {
        // The formatted error text is the only informative argument passed to the analytics log;
        // the other arguments are fixed false, null or zero values.
        String message = AdsManager2.formatError(error);
        EventLogger.log(manager.services.getAnalyticsSink(), "rewarded_error", false, false, null, null, 0, 0, 0, 0, message, null, null);
        // The failure event itself carries no data, so the error detail reaches only analytics.
        channel.offer(new RewardedFailedEvent());
    }

@Override
    public void onAdOpened(AdInfo adInfo) {
        // An opened ad is reported to the channel as an ImpressionEvent carrying its AdInfo.
        channel.offer(new ImpressionEvent(adInfo));
    }

@Override
    public void onAdReady(AdInfo adInfo) {
        channel.offer(new RewardedLoadedEvent(adInfo));
    }

@Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        channel.offer(new RewardedReceivedEvent(adInfo));
    }

@Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Unlike a load failure, a show failure keeps both the IronSourceError and the AdInfo in
        // the event and is not logged to analytics here.
        channel.offer(new AdEventFailed(error, adInfo));
    }
}
