/*
 * Builds a new AnalyticsSink from the registry's ServiceLocator on every invocation; nothing is
 * cached.
 */
package pellevan.saykit.core

object AnalyticsSinkFactory : () -> AnalyticsSink {
    override fun invoke(): AnalyticsSink {
        val ctx = ServiceRegistry.sayKitContextHolder.value
        return AnalyticsSink(ctx)
    }
}
