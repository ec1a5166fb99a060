/*
 * Services DeviceIdHolder reads: the device id manager, the logger and the preferences store.
 */
package pellevan.saykit.core;

import pellevan.shared.manager.DeviceIdManager;

public interface DeviceIdComponent extends DependenciesV0 {
    DeviceIdManager getDeviceIdManager();
    Logger getLogger();
    Prefs getPrefs();
}
