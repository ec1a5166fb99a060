/*
 * Builds a FactoryFiveService from the current ServiceLocator.
 */
package pellevan.saykit.core

object ServiceFactoryFive : () -> FactoryFiveService {
    override fun invoke(): FactoryFiveService {
        val ctx = ServiceRegistry.sayKitContextHolder.value
        return FactoryFiveService(ctx)
    }
}
