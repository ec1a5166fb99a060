/*
 * A suspending entry point that feeds every ActivityTracker activity event into
 * ActivityEventCollector for as long as the flow emits.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

class StateCollectorLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ActivityTracker.activityEvents
            .collect(ActivityEventCollector)
    }
}
