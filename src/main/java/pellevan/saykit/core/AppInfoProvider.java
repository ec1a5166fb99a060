package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

/**
 * Source of AppInfo; StorageNames reads the package name through it.
 * Interface exposing the shared AppInfo, whose version name PayloadBuilder sends.
 */
public interface AppInfoProvider extends DependenciesLowerW1 {
    AppInfo getAppInfo();
}
