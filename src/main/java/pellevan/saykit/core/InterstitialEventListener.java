/*
 * Turns IronSource LevelPlay interstitial callbacks into AdEvent objects pushed into a producer's
 * channel. A load failure is also reported to analytics first, and a successful show sends
 * nothing.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class InterstitialEventListener implements LevelPlayInterstitialListener {

    public final InterstitialManager manager;

    public final SendChannel channel;

    public InterstitialEventListener(InterstitialManager manager, ProducerScope channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // offer never suspends the SDK's callback. If the channel is full or closed, the event
        // is dropped, because the result is ignored.
        channel.offer(new AdEventReady(adInfo));
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        String errorText = AdsManager2.formatError(ironSourceError);
        // Logs the error as text under interstitial_error before the channel event, using the
        // analytics sink of the services held by manager.
        EventLogger.log(
                manager.services.getAnalyticsSink(),
                "interstitial_error",
                false,
                false,
                null,
                null,
                0,
                0,
                0,
                0,
                errorText,
                null,
                null
        );
        // This event carries no error or ad info. Those details went only to analytics above.
        channel.offer(new AdEventLoadFailed());
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        channel.offer(new AdEventImpression(adInfo));
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        channel.offer(new AdEventFailed(ironSourceError, adInfo));
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        channel.offer(new AdEventClosed(adInfo));
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        channel.offer(new AdEventClicked());
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {}
}
