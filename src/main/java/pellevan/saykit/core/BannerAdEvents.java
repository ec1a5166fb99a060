/*
 * Turns LevelPlay banner callbacks into a coroutine channel. Each handled callback builds an event
 * object and offers it to the producer scope with a send that does not suspend, so consumers can
 * read banner activity as a stream. Only clicks and successful loads emit events; load failures,
 * dismissals, presentations and leaving the app are dropped.
 */
package pellevan.saykit.core;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class BannerAdEvents implements LevelPlayBannerListener {
    public final ProducerScope scope;

    public BannerAdEvents(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        ChannelsKt.trySendBlocking(this.scope, new BannerClickedEvent(adInfo));
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // A successful load is reported as both loaded and shown, in that order, so consumers see
        // two events for every load.
        ChannelsKt.trySendBlocking(this.scope, new BannerLoadedEvent(adInfo));
        ChannelsKt.trySendBlocking(this.scope, new BannerDisplayedEvent(adInfo));
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }
}
