/*
 * Builds a new LocatorController around the ServiceLocator held in ServiceRegistry on each call.
 */
package pellevan.saykit.core

internal object LocatorControllerFactory : Function0<Any> {
    override fun invoke(): Any {
        val holder = ServiceRegistry.sayKitContextHolder.value
        return LocatorController(holder)
    }
}
