/*
 * Reads one of the device's secure settings, such as android_id, by name.
 */
package pellevan.shared.platform

import android.content.Context
import android.provider.Settings

class SettingsProperty(private val dependencies: Dependencies) {
    interface Dependencies {
        val context: Context
    }

    fun get(name: String): String? = Settings.Secure.getString(dependencies.context.contentResolver, name)
}
