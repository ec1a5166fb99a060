/*
 * Pauses and resumes the activity through the instrumentation, then turns power-save on and
 * broadcasts the change, reading ActivityTracker.currentActivity after each step. Last, it filters
 * Robolectric's captured log for two callback tags.
 */
package pellevan.example

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pellevan.saykit.core.ActivityTracker

/** Pauses and resumes the game's activity and turns power-save on, printing what the callbacks got. */
object ActivityTrackingExample {
    fun run(host: ExampleHost) {
        val activity = host.testHost.activity
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        fun printCurrentActivity(after: String) {
            // Runs the work posted to the main looper first, so the read sees what the step
            // queued.
            shadowOf(Looper.getMainLooper()).idle()
            // A pause leaves currentActivity null under LifecycleCallbacks, so that line prints
            // null, and the line after the resume prints the activity's class name.
            host.print("$after: current activity ${ActivityTracker.currentActivity()?.javaClass?.simpleName}")
        }
        instrumentation.callActivityOnPause(activity)
        printCurrentActivity("activity paused")
        instrumentation.callActivityOnResume(activity)
        printCurrentActivity("activity resumed")
        shadowOf(activity.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsPowerSaveMode(true)
        activity.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        printCurrentActivity("power-save turned on")
        // ShadowLog holds every line captured so far in this test, so earlier messages with these
        // tags print too.
        ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("[AttributionManager]") || it.startsWith("[PowerHandler]") }
            .forEach { host.print("callback got: $it") }
    }
}
