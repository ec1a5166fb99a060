/*
 * Creates a fresh FactoryTwoService on each call, wired to the registry's current ServiceLocator.
 */
package pellevan.saykit.core

object ServiceFactoryTwo : () -> FactoryTwoService {
    override fun invoke(): FactoryTwoService {
        val ctx = ServiceRegistry.sayKitContextHolder.value
        return FactoryTwoService(ctx)
    }
}
