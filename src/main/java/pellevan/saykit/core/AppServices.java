/*
 * Lists the accessors for config loading and caching, app, device and advertising identifiers,
 * time, request encoding and response decoding, local storage, network state, rewarded control and
 * endpoints, as one dependency bundle that an implementation must fill in completely.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface AppServices extends DependenciesR2 {
    ConfigLoader getConfigLoader();

    ConfigCache getConfigCache();

    Logger getLogger();

    SettingsStore getSettingsStore();

    AppInfo getAppInfo();

    DeviceInfoProvider getDeviceInfoProvider();

    TimeProvider getTimeProvider();

    RequestEncoder getRequestEncoder();

    LocalStorage getLocalStorage();

    AdvertisingIdProvider getAdvertisingIdProvider();

    NetworkMonitor getNetworkMonitor();

    RewardedController getRewardedController();

    ResponseDecoder getResponseDecoder();

    EndpointProvider getEndpointProvider();
}
