package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

/**
 * Source of AppInfo; StorageNames reads the package name through it.
 */
public interface AppInfoProvider {
    AppInfo getAppInfo();
}
