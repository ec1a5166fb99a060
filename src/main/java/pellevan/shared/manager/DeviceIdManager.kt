/*
 * The device id: DeviceIdManagerImpl computes it once and keeps it in cachedValue under lock.
 */
package pellevan.shared.manager

import pellevan.shared.common.Md5Generator
import pellevan.shared.platform.SettingsProperty

interface DeviceIdManager {
    var value: String?

    interface Dependencies {
        val md5Generator: Md5Generator
        val settingsProperty: SettingsProperty
    }
}

val lock = Any()

var cachedValue: String? = null
