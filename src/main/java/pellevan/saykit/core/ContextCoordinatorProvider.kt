/*
 * Each call creates a new ContextCoordinator from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextCoordinatorProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextCoordinator(sayKitContext)
    }
}
