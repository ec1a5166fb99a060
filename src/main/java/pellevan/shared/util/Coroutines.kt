package pellevan.shared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/** Cancels the scope's running children; the scope itself stays usable. */
fun CoroutineScope.clear() {
    coroutineContext.cancelChildren()
}

/** Throws CancellationException once the calling coroutine is cancelled. */
suspend fun checkIsActive() {
    currentCoroutineContext().ensureActive()
}
