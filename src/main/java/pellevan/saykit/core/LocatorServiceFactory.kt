/*
 * Builds a new LocatorService around the ServiceLocator held in ServiceRegistry each time it is
 * invoked.
 */
package pellevan.saykit.core

internal object LocatorServiceFactory : Function0<Any> {
    override fun invoke(): Any {
        val holder = ServiceRegistry.sayKitContextHolder.value
        return LocatorService(holder)
    }
}
