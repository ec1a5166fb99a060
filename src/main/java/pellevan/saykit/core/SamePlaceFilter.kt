/*
 * Predicate that matches PlaceRecord items whose place equals the target's place.
 */
package pellevan.saykit.core

internal class SamePlaceFilter(
    private val target: PlaceRecord,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        // A null or non-PlaceRecord item makes this cast throw instead of returning false.
        val item = p1 as PlaceRecord
        return item.place == target.place
    }
}
