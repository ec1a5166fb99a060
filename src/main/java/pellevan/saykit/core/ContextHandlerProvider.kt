/*
 * Each call creates a new ContextHandler from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextHandlerProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextHandler(sayKitContext)
    }
}
