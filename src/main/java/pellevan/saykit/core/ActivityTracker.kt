/*
 * Follows the game's activities. LifecycleCallbacks posts each resume and pause as an activity
 * event, and counts started activities on the tracker, so a count of zero means the app is in the
 * background. The current activity is the one last resumed, or none after a pause.
 */
package pellevan.saykit.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

interface BackgroundTracker

typealias LifecycleTracker = ActivityLifecycleTracker

interface ActivityTracker : BackgroundTracker, PermissionRequester {
    val activity: Flow<Activity?> get() = Companion.activity

    override suspend fun awaitActivity(): Activity = Companion.awaitActivity()

    companion object {
        val activityEvents = MutableStateFlow<ActivityEvent>(DefaultActivityEvent.INSTANCE)

        val activity: Flow<Activity?> = flow { FlowForwarder(activityEvents).forward(this) }

        fun currentActivity(): Activity? = (activityEvents.value as? ActivityResultEvent)?.activity

        suspend fun awaitActivity(): Activity = (FilteringFlow(activityEvents).first() as ActivityResultEvent).activity
    }
}

class LifecycleCallbacks(private val tracker: ActivityLifecycleTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        tracker.startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.activityEvents.value = ActivityHolder(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTracker.activityEvents.value = DefaultActivityEvent.INSTANCE
    }

    override fun onActivityStopped(activity: Activity) {
        tracker.startedActivityCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
