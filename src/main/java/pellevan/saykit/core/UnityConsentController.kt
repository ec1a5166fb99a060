/*
 * Owns the Unity consent popup: show() runs UnityConsentLauncher and answers whether the player
 * consented (false when no activity is shown).
 */
package pellevan.saykit.core

import kotlinx.coroutines.coroutineScope

class UnityConsentController(val services: ServiceLocator) {
    suspend fun show(
        title: String?, message: String?, acceptText: String?, declineText: String?, extraText: String?,
        onShown: (() -> Unit)?,
    ): Boolean = coroutineScope {
        UnityConsentLauncher(this@UnityConsentController, title, message, acceptText, declineText, extraText, onShown).invoke(this)
    }
}
