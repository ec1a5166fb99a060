/*
 * App-level services that AppServicesWrapper forwards to the ServiceLocator: ad settings,
 * networking, storage, device and game identity, and formatting helpers.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;

public interface AdsHelperServices extends DependenciesG {
    AdConfig getAdConfig();
    Network getNetwork();
    AppInfo getAppInfo();
    Prefs getPrefs();
    CountryCode getCountryCode();
    DateTimeFormatter getDateTimeFormatter();
    DeviceIdHolder getDeviceIdHolder();
    GameInfo getGameInfo();
    AdvertisingIdProvider getAdvertisingIdProvider();
    Placements getPlacements();
    AdsSettings getAdsSettings();
    DeviceInfo getClientInfo();
    Storage getStorage();
}
