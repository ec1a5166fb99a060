/*
 * Builds a FactoryFiveService from the current ServiceLocator; the cast throws if the holder
 * contains anything else.
 */
package pellevan.saykit.core

object ServiceFactoryFive : () -> FactoryFiveService {
    override fun invoke(): FactoryFiveService {
        val ctx = (ServiceRegistry.sayKitContextHolder.value as ServiceLocator)
        return FactoryFiveService(ctx)
    }
}
