/*
 * Keeps the last advertising id in the preferences, so it is known before the next load.
 */
package pellevan.saykit.core

import android.content.SharedPreferences

interface AdvertisingIdStore

class AdvertisingIdStoreImpl(private val preferences: SharedPreferences) : AdvertisingIdStore {
    var savedId: String?
        get() = preferences.getString("advertising_id", null)
        set(value) = preferences.edit().putString("advertising_id", value).apply()
}
