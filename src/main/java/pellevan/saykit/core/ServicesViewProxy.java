/*
 * Implements ServicesView by passing each of its ten lookups straight to the service container it
 * was built with. It keeps no copies, so every call reads the container afresh and later changes
 * there show through.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

/**
 * Forwards every service lookup to the delegate.
 */
public final class ServicesViewProxy implements ServicesView {

    /**
     * Typed as ServicesView, so only those lookups are reachable through this field even though a
     * full ServiceContainer is stored.
     */
    public final ServicesView delegate;

    /**
     * The container must implement ServicesView. Null is not checked here and would fail on the
     * first lookup.
     */
    public ServicesViewProxy(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public DeviceIdHolder getDeviceIdHolder() {
        return delegate.getDeviceIdHolder();
    }

    @Override
    public CoroutineScopeProvider getScopeProvider() {
        return delegate.getScopeProvider();
    }

    @Override
    public AppInfo getAppInfo() {
        return delegate.getAppInfo();
    }

    @Override
    public SdkFeatures getSdkFeatures() {
        return delegate.getSdkFeatures();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return delegate.getDeviceInfo();
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public AppConfig getAppConfig() {
        return delegate.getAppConfig();
    }

    @Override
    public AdvertisingIdProvider getAdvertisingIdProvider() {
        return delegate.getAdvertisingIdProvider();
    }

    @Override
    public LanguageProvider getLanguageProvider() {
        return delegate.getLanguageProvider();
    }

    @Override
    public UserState getUserState() {
        return delegate.getUserState();
    }
}
