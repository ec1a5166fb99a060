/*
 * Interface exposing the shared AppInfo, whose version name PayloadBuilder sends.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public interface AppInfoProvider {
    AppInfo getAppInfo();
}
