/*
 * Runs loadRequest and then processLoadQueue, in that order, without using the given scope.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loadRequest()
        processLoadQueue()
    }
}
