/*
 * An item with a group name; SameGroupFilter matches items by it.
 */
package pellevan.saykit.core

interface GroupRecord {
    val group: String?
}
