/*
 * The controller behind SayKit.languageController: it keeps the language the game chose, and
 * reaches the player's current language and the analytics sink through its dependencies.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitLanguage

class LanguageControllerImpl(services: ServiceLocator) {
    @Volatile var selectedLanguage: SayKitLanguage? = null

    val dependencies = Dependencies(services)

    class Dependencies(private val services: ServiceLocator) {
        fun languageProvider(): UserSession = services.userSession

        fun eventLogger(): AnalyticsSink = services.analytics
    }
}
