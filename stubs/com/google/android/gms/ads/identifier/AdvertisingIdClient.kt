// Stand-in for Google Play services' advertising id client (AdvertisingIdClient), which no registry
// here serves: it plays the device's part, one random id made on first use and kept in a
// preferences file of its own, as Play services keeps it for the device.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

class AdvertisingIdClient {
    class Info(val id: String?)

    companion object {
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info {
            val preferences = context.getSharedPreferences("adid_settings", 0)
            val id = preferences.getString("adid_key", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("adid_key", it).apply() }
            return Info(id)
        }
    }
}
