/*
 * One entry of the remote config's game_messages; an update replaces the entry of the same key.
 */
package pellevan.saykit.core

class GameMessage(private val key: String = "") : KeyRecord {
    override fun key(): String = key
}
