/*
 * Opens the preferences file named in storageConfig, in private mode, through the provider's
 * context.
 */
package pellevan.saykit.core

import android.content.Context
import android.content.SharedPreferences

internal class SharedPreferencesFactory : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        val owner = Dependencies.preferencesProviderLazy.value
        return owner.services.context.getSharedPreferences(owner.services.storageConfig.preferencesName, Context.MODE_PRIVATE)
    }
}
