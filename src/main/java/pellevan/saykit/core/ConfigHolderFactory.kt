/*
 * Factory that builds a new ConfigHolder on every call and returns it typed only as Any.
 */
package pellevan.saykit.core

internal object ConfigHolderFactory : Function0<Any> {
    override fun invoke(): Any = ConfigHolder()
}
