/*
 * Each call creates a new ContextAdapter from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextAdapterProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextAdapter(sayKitContext)
    }
}
