/*
 * Ends the app process after reporting why, and forwards its other getters to the ServiceLocator
 * given at construction. killGame first logs an "anr_exit" analytics event carrying the reason's
 * type and name, a silent flag and the thread text. It then writes an info log, and only after
 * that kills its own process.
 */
package pellevan.saykit.core;

import android.os.Process;

public final class GameKillerComponent implements GameKillerDependencies {
    
    public final GameKillerDependencies delegate;

    public GameKillerComponent(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final Settings getSettings() {
        return delegate.getSettings();
    }

    @Override
    public final AnrWatchdog getAnrWatchdog() {
        return delegate.getAnrWatchdog();
    }

    @Override
    public final BackgroundTracker getBackgroundTracker() {
        return delegate.getBackgroundTracker();
    }

    @Override
    public final Logger getLogger() {
        return delegate.getLogger();
    }

    public final void killGame(KillReason reason, boolean silent, String threads) {
        // A silent kill is reported as 0 in this slot and a visible one as 1.
        EventLogger.log(delegate.getAnalytics(), "anr_exit", true, true, null, null, reason.getType(), silent ? 0 : 1, 0, 0, threads, reason.getName(), null);
        delegate.getGameKiller().delegate.getLogger().info("[GameKiller][kill]");
        // This must stay last, since nothing after it runs; any reporting has to happen before
        // this line.
        Process.killProcess(Process.myPid());
    }

    @Override
    public final AnalyticsSink getAnalytics() {
        return delegate.getAnalytics();
    }

    @Override
    public final GameKillerComponent getGameKiller() {
        return delegate.getGameKiller();
    }

    @Override
    public final AdsState getAdsState() {
        return delegate.getAdsState();
    }
}
