/*
 * Builds a new ContextService per call around the shared context holder.
 */
package pellevan.saykit.core

object ContextServiceFactory : () -> ContextService {
    override fun invoke(): ContextService {
        return ContextService(
            ServiceRegistry.sayKitContextHolder
        )
    }
}
