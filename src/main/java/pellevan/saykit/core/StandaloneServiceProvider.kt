/*
 * Creates a new StandaloneService on every call and returns it as Any.
 */
package pellevan.saykit.core

internal object StandaloneServiceProvider : () -> Any {
    override fun invoke(): Any {
        return StandaloneService()
    }
}
