/*
 * Returns a newly built FactoryThreeService bound to the ServiceLocator in the registry's context
 * holder.
 */
package pellevan.saykit.core

object ServiceFactoryThree : () -> FactoryThreeService {
    override fun invoke(): FactoryThreeService {
        val ctx = ServiceRegistry.sayKitContextHolder.value
        return FactoryThreeService(ctx)
    }
}
