/*
 * The language override that SetLanguageLambda sets; refresh() saves it as the player's language
 * and makes it the current one.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitLanguage

object LanguageState {
    val lock = Any()

    var overrideLanguage: SayKitLanguage? = null

    fun refresh() {
        val language = overrideLanguage ?: return
        synchronized(PlayerInfo) {
            PlayerInfo.language = language
            PlayerInfo.save()
        }
        ServiceLocator3.languageProvider.value.language = language
    }
}
