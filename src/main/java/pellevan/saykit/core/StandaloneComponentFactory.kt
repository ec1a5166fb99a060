/*
 * Factory that creates a fresh StandaloneComponent each time it is invoked.
 */
package pellevan.saykit.core

internal object StandaloneComponentFactory : Function0<Any> {
    override fun invoke(): Any = StandaloneComponent()
}
