/*
 * Tells Adjust whether the game is visible: true while an activity is resumed.
 */
package pellevan.saykit.core

object AttributionManager {
    suspend fun trackVisibility() {
        FlowWrapper(ActivityTracker.activity).collect(AttributionVisibilityCollector.INSTANCE)
    }
}
