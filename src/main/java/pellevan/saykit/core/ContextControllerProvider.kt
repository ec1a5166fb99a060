/*
 * Each call creates a new ContextController from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextControllerProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextController(sayKitContext)
    }
}
