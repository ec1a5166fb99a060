/*
 * Declares the logger, analytics sink, Firebase context, app config, client state and app info
 * that are needed.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface AppDependencies {
    Logger getLogger();

    AnalyticsSink getAnalyticsSink();

    FirebaseContext getFirebaseContext();

    AppConfig getAppConfig();

    ClientState getClientState();

    AppInfo getAppInfo();
}
