/*
 * The session and player data that SessionSettings gives out; the language controller reads the
 * player's language through it.
 */
package pellevan.saykit.core

import pellevan.saykit.SayKitLanguage

interface UserSession {
    fun getLanguage(): SayKitLanguage?
}
