/*
 * Builds a new ConfiguredComponent on each call from the context currently held in the registry.
 */
package pellevan.saykit.core

internal object ConfiguredFactoryLambda : () -> ConfiguredComponent {
    override operator fun invoke(): ConfiguredComponent {
        return ConfiguredComponent(ServiceRegistry.sayKitContextHolder.value)
    }
}
