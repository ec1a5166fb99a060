/*
 * Declares lookups for the shared services: device ID, scope, app and device info, SDK features,
 * logger, app config, advertising ID, language and user state.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface ServicesView extends DependenciesLowerT3 {
    DeviceIdHolder getDeviceIdHolder();

    CoroutineScopeProvider getScopeProvider();

    AppInfo getAppInfo();

    SdkFeatures getSdkFeatures();

    DeviceInfo getDeviceInfo();

    Logger getLogger();

    AppConfig getAppConfig();

    AdvertisingIdProvider getAdvertisingIdProvider();

    LanguageProvider getLanguageProvider();

    UserState getUserState();
}
