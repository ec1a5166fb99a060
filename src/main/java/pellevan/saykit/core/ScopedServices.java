/*
 * Contract grouping the ad-related services with the Context, logger, remote config manager and a
 * CoroutineScope in which to run work.
 */
package pellevan.saykit.core;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedServices {
    Logger getLogger();

    RemoteConfigManager getRemoteConfigManager();

    AdsCoordinator getAdsCoordinator();

    Context getContext();

    CoroutineScope getScope();

    MediationAdapter getMediationAdapter();

    AdsAnalytics getAdsAnalytics();
}
