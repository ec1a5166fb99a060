/*
 * Interface giving the remote config manager and AppInfo to RuntimeInfoProvider users.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface RuntimeInfoProvider extends DependenciesY {
    RemoteConfigManager getRemoteConfigManager();

    AppInfo getAppInfo();
}
