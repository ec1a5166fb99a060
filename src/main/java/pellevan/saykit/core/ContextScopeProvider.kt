/*
 * Builds a CoroutineScope on the CoroutineContext stored in the shared ConfigHolder, so returned
 * scopes use that configured context rather than an empty one.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

internal object ContextScopeProvider : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        val config = ServiceRegistry.configHolder.value
        val context = config.context.value
        return CoroutineScope(context)
    }
}
