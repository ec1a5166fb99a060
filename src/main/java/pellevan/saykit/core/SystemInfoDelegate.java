/*
 * Exposes the shared SystemInfo by forwarding getSystemInfo to the ServiceLocator given at
 * construction. Each call asks the locator again, with no caching.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

public final class SystemInfoDelegate implements SystemInfoProvider {
    public final SystemInfoProvider delegate;

    public SystemInfoDelegate(ServiceLocator serviceLocator) {
        this.delegate = serviceLocator;
    }

    @Override // pellevan.saykit.core.SystemInfoProvider
    public final SystemInfo getSystemInfo() {
        return this.delegate.getSystemInfo();
    }
}
