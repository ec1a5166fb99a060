/*
 * Keeps the activity of the latest activity event (null when the event names none), fed by
 * StateCollectorLambda from ActivityTracker.activityEvents.
 */
package pellevan.saykit.core

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

object ActivityEventCollector : FlowCollector<ActivityEvent> {
    @Volatile var activity: Activity? = null
        private set

    override suspend fun emit(value: ActivityEvent) {
        activity = (value as? ActivityResultEvent)?.activity
    }
}
