/*
 * Predicate that matches KeyRecord items whose key() equals the target's key().
 */
package pellevan.saykit.core

internal class SameKeyFilter(
    private val target: KeyRecord,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val item = p1 as KeyRecord
        return item.key() == target.key()
    }
}
