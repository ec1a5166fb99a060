package pellevan.saykit.core

import pellevan.saykit.SayKitLocalization

/** What the localization service is handed out as. */
interface LocalizationProvider

/**
 * Finds the localized text of a key in the current language among the remote config's game
 * messages: the translation, else the message's default text, else NotFound.
 */
class LocalizationService : LocalizationProvider {
    fun localize(
        key: String,
        arg1: String? = null,
        arg2: String? = null,
        arg3: String? = null,
        arg4: String? = null,
        arg5: String? = null,
    ): SayKitLocalization {
        val message = RemoteConfigManager.config.game_messages.firstOrNull { it.key() == key }
            ?: return SayKitLocalization.NotFound(key)
        val language = ServiceLocator3.languageProvider.value.language
        message.translations[language.code]?.let { return SayKitLocalization.Translated(key, it) }
        return if (message.text.isEmpty()) SayKitLocalization.NotFound(key) else SayKitLocalization.Default(key, message.text)
    }
}
