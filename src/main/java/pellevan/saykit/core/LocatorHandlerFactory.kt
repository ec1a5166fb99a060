/*
 * Builds a new LocatorHandler around the ServiceLocator held in ServiceRegistry.
 */
package pellevan.saykit.core

internal object LocatorHandlerFactory : Function0<Any> {
    override fun invoke(): Any {
        val holder = ServiceRegistry.sayKitContextHolder.value
        return LocatorHandler(holder)
    }
}
