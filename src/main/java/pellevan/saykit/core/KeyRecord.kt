/*
 * An item with a key; SameKeyFilter matches items by it.
 */
package pellevan.saykit.core

interface KeyRecord {
    fun key(): String
}
