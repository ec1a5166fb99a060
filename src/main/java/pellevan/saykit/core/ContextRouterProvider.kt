/*
 * Each call creates a new ContextRouter from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextRouterProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextRouter(sayKitContext)
    }
}
