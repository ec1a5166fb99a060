/*
 * Builds a new AppInfo on each call, using the shared, lazily created service locator.
 */
package pellevan.saykit.core

import pellevan.shared.common.AppInfo

internal class AppInfoFactory : () -> Any? {
    override fun invoke(): Any? {
        val serviceLocator = Dependencies.serviceLocatorLazy.value
        return AppInfo(serviceLocator)
    }
}
