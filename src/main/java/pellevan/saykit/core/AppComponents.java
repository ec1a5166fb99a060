/*
 * Exposes the dependencies a component works with, including the live-update timer and storage,
 * logging, settings and dispatching, plus two distinct coroutine scopes from getScope and
 * getBackgroundScope.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface AppComponents extends DependenciesT2 {
    Logger getLogger();

    SettingsStore getSettingsStore();

    LiveUpdateTimer getLiveUpdateTimer();

    DispatcherProvider getDispatcherProvider();

    CoroutineScope getScope();

    RewardedController getRewardedController();

    LiveUpdatesStorage getLiveUpdatesStorage();

    CoroutineScope getBackgroundScope();
}
