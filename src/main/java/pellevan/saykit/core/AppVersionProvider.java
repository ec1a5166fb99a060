/*
 * Builds the app version name by joining AppInfo's version name with the runtime segment from
 * remote config. RemoteConfigManager and AppInfo lookups pass straight through to the
 * ServiceLocator, which must implement RuntimeInfoProvider.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public final class AppVersionProvider implements RuntimeInfoProvider {
    public final RuntimeInfoProvider provider;

    public AppVersionProvider(ServiceLocator serviceLocator) {
        this.provider = serviceLocator;
    }

    public final String getVersionName() {
        // getClass() throws NullPointerException when there is no RemoteConfigManager; the segment
        // itself is read from RemoteConfigManager.config.
        this.provider.getRemoteConfigManager().getClass();
        int segment = RemoteConfigManager.getConfig().getRuntime().getSegment();
        // Segment 0 yields the bare name, and any other value, negative included, is appended
        // after a dot. For example, name 2.1 with segment 5 gives 2.1.5.
        if (segment == 0) {
            return this.provider.getAppInfo().getVersion().getName();
        }
        return this.provider.getAppInfo().getVersion().getName() + '.' + segment;
    }

    @Override
    public final RemoteConfigManager getRemoteConfigManager() {
        return this.provider.getRemoteConfigManager();
    }

    @Override
    public final AppInfo getAppInfo() {
        return this.provider.getAppInfo();
    }
}
