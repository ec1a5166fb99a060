/*
 * The controller behind SayKit.languageController: it keeps the language the game chose, and
 * reaches the player's current language and the analytics sink through its dependencies.
 * setLanguage is the game's call: it applies the choice through SetLanguageLambda on the scope.
 */
package pellevan.saykit.core

import kotlinx.coroutines.launch
import pellevan.saykit.SayKitLanguage

class LanguageControllerImpl(private val services: ServiceLocator) {
    @Volatile var selectedLanguage: SayKitLanguage? = null

    fun setLanguage(language: SayKitLanguage) {
        services.scope.launch { SetLanguageLambda(language)() }
    }

    val dependencies = Dependencies(services)

    class Dependencies(private val services: ServiceLocator) {
        fun languageProvider(): UserSession = services.userSession

        fun eventLogger(): AnalyticsSink = services.analytics
    }
}
