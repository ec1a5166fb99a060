/*
 * Collects the wrapped flow into an ActivityEventFilter around the target collector, suspending
 * until collection ends.
 */
package pellevan.saykit.core

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowForwarder(
    private val eventFlow: Flow<ActivityEvent>
) {
    internal suspend fun forward(into: FlowCollector<Activity?>) {
        eventFlow.collect(ActivityEventFilter(into))
    }
}
