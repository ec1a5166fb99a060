package pellevan.saykit.core

import pellevan.saykit.SayKitLocalization

/** What the localization service is handed out as. */
interface LocalizationProvider

/** Finds the localized text of a key in the current language. */
class LocalizationService : LocalizationProvider {
    fun localize(
        key: String,
        arg1: String? = null,
        arg2: String? = null,
        arg3: String? = null,
        arg4: String? = null,
        arg5: String? = null,
    ): SayKitLocalization = TODO("Language: settings, override and localized text")
}
