/*
 * Returns a new EmptyHolder on each call, without any registry lookup.
 */
package pellevan.saykit.core

object EmptyHolderFactory : () -> EmptyHolder {
    override fun invoke(): EmptyHolder {
        return EmptyHolder()
    }
}
