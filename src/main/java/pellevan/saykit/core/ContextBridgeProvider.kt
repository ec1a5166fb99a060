/*
 * Each call creates a new ContextBridge from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextBridgeProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextBridge(sayKitContext)
    }
}
