/*
 * Writes one float under the given key into the app preferences through apply, ignoring the scope.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

class SaveFloatLambda(val key: String, val value: Float) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ServiceLocator3.appPreferences.value.edit().putFloat(key, value).apply()
    }
}
