/*
 * Each call creates a ContextSupervisor from the registry's current context holder value.
 */
package pellevan.saykit.core

internal object ContextSupervisorProvider : () -> Any {
	override fun invoke(): Any {
		val sayKitContext = ServiceRegistry.sayKitContextHolder.value
		return ContextSupervisor(sayKitContext)
	}
}
