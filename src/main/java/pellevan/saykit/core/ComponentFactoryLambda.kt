/*
 * A stateless function object that returns a new DefaultComponent on every call.
 */
package pellevan.saykit.core

internal object ComponentFactoryLambda : () -> DefaultComponent {
    override operator fun invoke(): DefaultComponent {
        return DefaultComponent()
    }
}
