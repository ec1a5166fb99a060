/*
 * Builds a new AppInfo on each call, using the shared, lazily created service locator.
 */
package pellevan.saykit.core

import pellevan.shared.common.AppInfo

internal class AppInfoFactory : () -> Any? {
    override fun invoke(): Any? {
        return AppInfo(Dependencies.serviceLocatorLazy.value)
    }
}
