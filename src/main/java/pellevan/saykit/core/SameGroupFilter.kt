/*
 * Predicate that matches GroupRecord items whose group equals the target's group.
 */
package pellevan.saykit.core

internal class SameGroupFilter(
    private val target: GroupRecord,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        // A null or non-GroupRecord item makes this cast throw instead of returning false.
        val item = p1 as GroupRecord
        return item.group == target.group
    }
}
