/*
 * Each call creates a new ContextWorker from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextWorkerProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextWorker(sayKitContext)
    }
}
