/*
 * Builds a new ContextStorage per call around the shared context holder.
 */
package pellevan.saykit.core

object ContextStorageFactory : () -> ContextStorage {
    override fun invoke(): ContextStorage {
        return ContextStorage(
            ServiceRegistry.sayKitContextHolder
        )
    }
}
