/*
 * An item with a place; SamePlaceFilter matches items by it.
 */
package pellevan.saykit.core

interface PlaceRecord {
    val place: String
}
