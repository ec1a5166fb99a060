/*
 * Creates a fresh coroutine scope on the held main dispatcher on each call.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

internal object ScopeFactory : () -> CoroutineScope {

    override fun invoke(): CoroutineScope =
        CoroutineScope(dispatchersHolder.value.main)
}
