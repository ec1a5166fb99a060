/*
 * The player's saved state: player id, language and the user flags. SessionSettings reads and
 * writes it under this object's lock; save() keeps the player id and language in the preferences,
 * from which they are read back on first use. Until a language is saved it is the device's.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitLanguage

object PlayerInfo {
    private val preferences get() = ServiceLocator3.preferences.value

    @JvmField var playerId: String? = preferences.getString("SAYKIT_PLAYER_ID", null)
    @JvmField var language: SayKitLanguage? = preferences.getString("SAYKIT_LANGUAGE", null)?.let { SayKitLanguage.valueOf(it) }
        ?: SayKitLanguage.system()
    @JvmField var smartUser = false
    @JvmField var consentGranted = false
    @JvmField var rateAppPopupShown = false

    @JvmStatic fun save() {
        preferences.edit().putString("SAYKIT_PLAYER_ID", playerId).putString("SAYKIT_LANGUAGE", language?.name).apply()
    }
}
