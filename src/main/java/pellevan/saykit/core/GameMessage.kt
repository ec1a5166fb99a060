/*
 * One entry of the remote config's game_messages; an update replaces the entry of the same key.
 * text is the default text; translations holds the text per language code (SayKitLanguage.code).
 */
package pellevan.saykit.core

class GameMessage(
    private val key: String = "",
    val text: String = "",
    val translations: Map<String, String> = emptyMap(),
) : KeyRecord {
    override fun key(): String = key
}
