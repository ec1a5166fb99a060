/*
 * The game's callback for a shown catalogue, given the catalogue's id.
 */
package pellevan.saykit

fun interface SayKitSayCatalogShownCallback {
    fun invoke(catalogueId: String)
}
