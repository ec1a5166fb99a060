/*
 * Creates a new StandaloneComponent on every call and returns it as Any.
 */
package pellevan.saykit.core

internal object StandaloneComponentProvider : () -> Any {
    override fun invoke(): Any {
        return StandaloneComponent()
    }
}
