/*
 * Builds a new LocatorComponent on each call, using the shared, lazily created service locator.
 */
package pellevan.saykit.core

internal class LocatorComponentFactory : () -> Any? {
    override fun invoke(): Any? {
        val serviceLocator = Dependencies.serviceLocatorLazy.value
        return LocatorComponent(serviceLocator)
    }
}
