/*
 * The language settings: the player's language (the device's until one is saved), enabled when
 * there is one. refresh() applies a pending language override.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitLanguage

class SettingsImpl : Settings {
    fun getLanguage(): SayKitLanguage? = synchronized(PlayerInfo) { PlayerInfo.language }

    fun isEnabled(): Boolean = getLanguage() != null

    fun refresh() = synchronized(LanguageState.lock) { LanguageState.refresh() }
}
