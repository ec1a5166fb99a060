/*
 * Opens the preferences file named in storageConfig through the provider's context; mode 0 is
 * Context.MODE_PRIVATE.
 */
package pellevan.saykit.core

import android.content.SharedPreferences

internal class SharedPreferencesFactory : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val owner = Dependencies.preferencesProviderLazy.value
        return owner.services.context.getSharedPreferences(owner.services.storageConfig.preferencesName, 0)
    }
}
