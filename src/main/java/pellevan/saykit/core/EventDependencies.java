/*
 * Declares the logger, app events wrapper, analytics sink and remote settings that are needed.
 */
package pellevan.saykit.core;

public interface EventDependencies extends DependenciesLowerD3 {
    Logger getLogger();

    AppEventsLogWrapper getAppEventsLogWrapper();

    AnalyticsSink getAnalyticsSink();

    RemoteSettings getRemoteSettings();
}
