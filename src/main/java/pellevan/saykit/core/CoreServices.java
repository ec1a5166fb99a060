/*
 * Declares the shared services a core component reaches for: logging, analytics, event sending,
 * time, remote config and a coroutine scope.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface CoreServices extends DependenciesJ2 {
    Logger getLogger();

    AnalyticsSink getAnalyticsSink();

    EventSender getEventSender();

    TimeProvider getTimeProvider();

    RemoteConfigService getRemoteConfigService();

    CoroutineScope getScope();
}
