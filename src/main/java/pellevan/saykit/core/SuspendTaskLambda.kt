/*
 * Suspending callable that ignores its scope and returns what TaskRunner.run returns.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

class SuspendTaskLambda {
    suspend operator fun invoke(scope: CoroutineScope) = TaskRunner.run()
}
