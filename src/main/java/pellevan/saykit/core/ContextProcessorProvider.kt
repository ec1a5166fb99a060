/*
 * Each call creates a new ContextProcessor from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextProcessorProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextProcessor(sayKitContext)
    }
}
