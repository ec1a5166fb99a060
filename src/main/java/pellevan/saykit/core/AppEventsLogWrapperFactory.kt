/*
 * Builds a new AppEventsLogWrapper on each call, using the shared, lazily created service locator.
 */
package pellevan.saykit.core

internal class AppEventsLogWrapperFactory : () -> Any? {
    override fun invoke(): Any? {
        val serviceLocator = Dependencies.serviceLocatorLazy.value
        return AppEventsLogWrapper(serviceLocator)
    }
}
