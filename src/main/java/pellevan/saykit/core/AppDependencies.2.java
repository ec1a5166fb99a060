/*
 * Interface listing the session, referrer, config, app, device, identifier, language, playtime,
 * hardware and system-info sources that PayloadBuilder reads when it builds event JSON.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface AppDependencies {
    SessionState getSessionState();

    ReferrerInfo getReferrerInfo();

    RuntimeConfigHolder getRuntimeConfig();

    AppInfo getAppInfo();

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
