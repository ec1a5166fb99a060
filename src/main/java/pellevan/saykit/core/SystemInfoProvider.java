/*
 * Supplies SystemInfo; DeviceInfo reads its device fields from it at construction.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.SystemInfo;

public interface SystemInfoProvider extends DependenciesX0, DeviceInfoProvider {
    SystemInfo getSystemInfo();
}
