/*
 * The stored player preferences. PrefsState keeps the device id in memory under its lock, read
 * from the preferences file when first used; PrefsStore saves a new one to both.
 */
package pellevan.saykit.core

import android.content.SharedPreferences

private const val DEVICE_ID_KEY = "SAYKIT_DEVICE_ID"

interface Prefs

object PrefsState {
    @JvmField
    val lock = Any()

    @JvmField
    var deviceId: String? = ServiceLocator3.preferences.value.getString(DEVICE_ID_KEY, null)
}

class PrefsStore(private val preferences: SharedPreferences) : Prefs {
    fun saveDeviceId(deviceId: String) {
        synchronized(PrefsState.lock) { PrefsState.deviceId = deviceId }
        preferences.edit().putString(DEVICE_ID_KEY, deviceId).apply()
    }
}
