/*
 * Each call creates a new ContextTracker from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextTrackerProvider : () -> Any {
    override fun invoke(): Any {
        val sayKitContext = ServiceRegistry.sayKitContextHolder.value
        return ContextTracker(sayKitContext)
    }
}
