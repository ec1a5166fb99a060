/*
 * Each call creates a new ContextBinder from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextBinderProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextBinder(sayKitContext)
    }
}
