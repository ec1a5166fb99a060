/*
 * Produces a new ConfigWrapper around the registry's ServiceLocator on every call.
 */
package pellevan.saykit.core

object ConfigWrapperFactory : () -> ConfigWrapper {
    override fun invoke(): ConfigWrapper {
        val ctx = ServiceRegistry.sayKitContextHolder.value
        return ConfigWrapper(ctx)
    }
}
