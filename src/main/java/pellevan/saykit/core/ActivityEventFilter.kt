/*
 * Turns each activity event into a nullable activity: an ActivityResultEvent passes its activity
 * downstream, and any other event emits null.
 */
package pellevan.saykit.core

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

class ActivityEventFilter(private val downstream: FlowCollector<Activity?>) : FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        if (value is ActivityResultEvent) downstream.emit(value.activity) else downstream.emit(null)
    }
}
