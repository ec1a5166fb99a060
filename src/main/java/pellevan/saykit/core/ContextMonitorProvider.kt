/*
 * Each call creates a new ContextMonitor from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextMonitorProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextMonitor(sayKitContext)
    }
}
