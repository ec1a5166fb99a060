/*
 * Runs a suspending block in the given context, or in the caller's when none is given.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineUtils {
    suspend fun <T> runSuspending(context: CoroutineContext?, block: suspend CoroutineScope.() -> T): T =
        withContext(context ?: EmptyCoroutineContext, block)
}
