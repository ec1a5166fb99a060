/*
 * Turns a flow of possibly null activities into a Boolean flow that emits true whenever an
 * activity is present.
 */
package pellevan.saykit.core

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityPresenceMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Activity?> {
    override suspend fun emit(value: Activity?) {
        collector.emit(value != null)
    }
}
