/*
 * Each call creates a new ContextMediator from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextMediatorProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextMediator(sayKitContext)
    }
}
