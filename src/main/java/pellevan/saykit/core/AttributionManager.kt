/*
 * Tells Adjust whether the game is visible: true while an activity is resumed.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.flow

object AttributionManager {
    suspend fun trackVisibility() {
        flow { ActivityTracker.activity.collect(ActivityPresenceMapper(this)) }
            .collect(AttributionVisibilityCollector.INSTANCE)
    }
}
