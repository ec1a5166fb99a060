/*
 * Implements AdsHelperServices purely by delegation: each getter calls the same getter on the
 * ServiceLocator given at construction and returns its result. Nothing is cached here, so repeated
 * calls see whatever the locator returns at that moment. Changing where a service comes from
 * therefore touches only the locator. AdsServices exposes an instance of this class as its ads
 * helper.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;

public final class AppServicesWrapper implements AdsHelperServices {
    
    /**
     * Typed as AdsHelperServices, so the ServiceLocator passed to the constructor must implement that
     * interface for the assignment to compile.
     */
    public final AdsHelperServices delegate;

    public AppServicesWrapper(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final AdConfig getAdConfig() {
        return delegate.getAdConfig();
    }

    @Override
    public final Network getNetwork() {
        return delegate.getNetwork();
    }

    @Override
    public final AppInfo getAppInfo() {
        return delegate.getAppInfo();
    }

    @Override
    public final Prefs getPrefs() {
        return delegate.getPrefs();
    }

    @Override
    public final CountryCode getCountryCode() {
        return delegate.getCountryCode();
    }

    @Override
    public final DateTimeFormatter getDateTimeFormatter() {
        return delegate.getDateTimeFormatter();
    }

    @Override
    public final DeviceIdHolder getDeviceIdHolder() {
        return delegate.getDeviceIdHolder();
    }

    @Override
    public final GameInfo getGameInfo() {
        return delegate.getGameInfo();
    }

    @Override
    public final AdvertisingIdProvider getAdvertisingIdProvider() {
        return delegate.getAdvertisingIdProvider();
    }

    @Override
    public final Placements getPlacements() {
        return delegate.getPlacements();
    }

    @Override
    public final AdsSettings getAdsSettings() {
        return delegate.getAdsSettings();
    }

    /**
     * Returns a DeviceInfo, whose model and OS strings were fixed when that object was built.
     */
    @Override
    public final DeviceInfo getClientInfo() {
        return delegate.getClientInfo();
    }

    @Override
    public final Storage getStorage() {
        return delegate.getStorage();
    }
}
