/*
 * Declares the logger, analytics sink, Firebase context, app config, client state and app info
 * that are needed.
 *
 * Interface listing the session, referrer, config, app, device, identifier, language, playtime,
 * hardware and system-info sources that PayloadBuilder reads when it builds event JSON.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface AppDependencies extends DependenciesLowerM1 {
    Logger getLogger();

    AnalyticsSink getAnalyticsSink();

    FirebaseContext getFirebaseContext();

    AppConfig getAppConfig();

    ClientState getClientState();

    AppInfo getAppInfo();

    SessionSettings getSessionState();

    ReferrerInfo getReferrerInfo();

    RuntimeConfigHolder getRuntimeConfig();

    DeviceIdHolder getDeviceInfo();

    AdvertisingIdProvider getIdentifiers();

    BuildInfo getBuildInfo();

    LanguageProvider getLanguageProvider();

    /**
     * Returns a RewardedController; PayloadBuilder reads its playtime field.
     */
    RewardedController getPlaytime();

    DeviceInfo getHardwareInfo();

    SystemInfoProvider getSystemInfoProvider();
}
