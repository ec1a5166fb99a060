/*
 * Implements InstallerComponent by forwarding both getters to the ServiceLocator, with no caching,
 * so each call returns whatever the locator gives at that moment.
 */
package pellevan.saykit.core;

public final class InstallerComponentWrapper implements InstallerComponent {

    public final InstallerComponent delegate;

    public InstallerComponentWrapper(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final InstallerInfoApi getInstallerInfo() {
        return delegate.getInstallerInfo();
    }

    @Override
    public final AnalyticsSink getAnalytics() {
        return delegate.getAnalytics();
    }
}
