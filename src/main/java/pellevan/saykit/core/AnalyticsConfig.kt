/*
 * The analytics integers that the game keeps in its player prefs (currencies, level, first start
 * and playing time), read by key; a key the game has not written reads 0.
 */
package pellevan.saykit.core

import android.content.Context

object AnalyticsConfig {
    fun getInt(key: String): Int {
        val services = ServiceLocator3.sayKitContextHolder.value
        return services.context.getSharedPreferences(services.storageNames.playerPrefsName, Context.MODE_PRIVATE).getInt(key, 0)
    }
}
