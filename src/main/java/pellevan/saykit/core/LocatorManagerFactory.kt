/*
 * Builds a new LocatorManager around the ServiceLocator held in ServiceRegistry.
 */
package pellevan.saykit.core

internal object LocatorManagerFactory : Function0<Any> {
    override fun invoke(): Any {
        val holder = ServiceRegistry.sayKitContextHolder.value
        return LocatorManager(holder)
    }
}
