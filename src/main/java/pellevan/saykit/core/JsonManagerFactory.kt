/*
 * Builds a new JsonManager on each call, using the shared, lazily created service locator.
 */
package pellevan.saykit.core

import pellevan.shared.manager.JsonManager

internal class JsonManagerFactory : () -> Any? {
    override fun invoke(): Any? {
        val serviceLocator = Dependencies.serviceLocatorLazy.value
        return JsonManager(serviceLocator)
    }
}
