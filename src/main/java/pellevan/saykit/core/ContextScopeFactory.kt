/*
 * Creates a new CoroutineScope from an empty context; CoroutineScope adds its own Job, so each
 * call yields an independent scope.
 */
package pellevan.saykit.core

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal object ContextScopeFactory : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope = CoroutineScope(EmptyCoroutineContext)
}
