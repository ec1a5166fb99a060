/*
 * Applies a chosen language: the controller always stores it, and the shared override is updated
 * and an override_language event logged only when it differs from the provider's current language.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKit
import pellevan.saykit.SayKitLanguage

internal class SetLanguageLambda(
    @JvmField val language: SayKitLanguage,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException if the controller is any other implementation.
        val controller = SayKit.languageController as LanguageControllerImpl
        controller.selectedLanguage = language
        if (controller.dependencies.languageProvider().getLanguage() != language) {
            // Holding the lock keeps the override write and its refresh together.
            synchronized(LanguageState.lock) {
                LanguageState.overrideLanguage = language
                LanguageState.refresh()
            }
            controller.dependencies.eventLogger().log("override_language", partnerId = language.unityCode)
        }
    }
}
