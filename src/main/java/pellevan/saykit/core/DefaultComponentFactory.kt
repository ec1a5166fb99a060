/*
 * A stateless function object that returns a new DefaultComponent on every call.
 */
package pellevan.saykit.core

internal object DefaultComponentFactory : () -> DefaultComponent {
    override operator fun invoke(): DefaultComponent {
        return DefaultComponent()
    }
}
