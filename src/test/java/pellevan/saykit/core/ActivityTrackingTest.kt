/*
 * Drives a second activity through setup, pause, resume and stop and checks the current activity,
 * the started count, awaitActivity and AttributionManager's visibility log. It then turns on power
 * save mode and feeds thermal statuses to the registered listener, checking PowerHandler's log and
 * the sk_thermal_state events that the host's server receives.
 */
package pellevan.saykit.core

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import androidx.activity.ComponentActivity
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActivityTrackingTest {
    private val main = shadowOf(Looper.getMainLooper())

    /**
     * Keeps only the log messages that begin with the prefix and cuts the prefix off:
     * "[PowerHandler] powerSaveMode=true" gives "true".
     */
    private fun logged(prefix: String) = ShadowLog.getLogs().map { it.msg }.filter { it.startsWith(prefix) }
        .map { it.removePrefix(prefix) }

    @Test
    fun lifecycleMovesActivityVisibilityAndAdjustAndPowerStatesReachTheCallbacks() {
        val host = TestHost.start()
        val tracker = ServiceLocator3.activityTracker.value as ActivityLifecycleTracker
        assertSame(host.activity, ActivityTracker.currentActivity())
        // Visibility lines logged while the host started are counted first, so the check at the
        // end compares only the lines this test causes.
        val visibleBefore = logged("[AttributionManager] visible=").size

        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        main.idle()
        assertSame(controller.get(), ActivityTracker.currentActivity())
        assertEquals(2, tracker.startedActivityCount)

        controller.pause()
        main.idle()
        assertNull(ActivityTracker.currentActivity())
        val awaited = ServiceLocator3.scope.value.async { ActivityTracker.awaitActivity() }
        main.idle()
        // While the activity is paused none is current, so the await stays suspended until resume.
        assertFalse(awaited.isCompleted)

        controller.resume()
        main.idle()
        assertSame(controller.get(), awaited.getCompleted())
        controller.pause().stop()
        main.idle()
        assertEquals(1, tracker.startedActivityCount)
        // Setup ends resumed (true), followed by pause, resume and pause again.
        assertEquals(listOf("true", "false", "true", "false"), logged("[AttributionManager] visible=").drop(visibleBefore))

        val powerManager = host.activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(powerManager).setIsPowerSaveMode(true)
        host.activity.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
        main.idle()
        assertEquals(listOf("false", "true"), logged("[PowerHandler] powerSaveMode="))

        val listener = shadowOf(powerManager).thermalStatusListeners.single() as PowerManager.OnThermalStatusChangedListener
        // Values 0 to 6 are the platform's thermal statuses, from none to shutdown. 9 is outside
        // them and is expected as unknown.
        listOf(0, 1, 2, 3, 4, 5, 6, 9).forEach { listener.onThermalStatusChanged(it) }
        val names = listOf("none", "light", "moderate", "severe", "critical", "emergency", "shutdown", "unknown")
        // The events are posted off the test thread, so the test polls every 20 ms for up to ten
        // seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (host.events().count { it.get("event").asString == "sk_thermal_state" } < names.size &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        val sent = host.events().filter { it.get("event").asString == "sk_thermal_state" }.map { it.get("json").asString }
        // Both sides are sorted because the sends may arrive in any order.
        assertEquals(names.sorted(), sent.sorted())
    }
}
