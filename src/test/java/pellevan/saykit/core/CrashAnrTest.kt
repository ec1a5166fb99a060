/*
 * Checks two failure paths after TestHost.start. An uncaught exception on a worker thread must
 * become a "crash" event on the events server and still reach the handler that was installed
 * before start. A blocked main looper must make the watchdog send an "anr" event without killing
 * the process. The second test then calls AnrReporter directly under each AnrKillPolicy. It picks
 * each case by setting the watchdog's app state and the tracker's started-activity count, and
 * reads ShadowProcess to see whether the process was killed.
 */
package pellevan.saykit.core

import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class CrashAnrTest {
    @Test
    fun uncaughtExceptionReachesCrashEventAndPreviousHandler() {
        var previous: Throwable? = null
        // Set before TestHost.start, so the SDK's hook finds this one as the previous handler and
        // must pass the exception on; assertSame below fails if it does not.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> previous = e }
        val host = TestHost.start()
        val boom = IllegalStateException("boom")
        // join returns only once the thread has died, which is after the uncaught-exception
        // handlers ran, so the assertions need no polling.
        Thread { throw boom }.apply { start() }.join()

        assertSame(boom, previous)
        // The crash event reached the events server before the hook returned.
        val crash = host.events().single { it.get("event").asString == "crash" }
        assertEquals("boom", crash.get("json").asString)
        // value holds the exception's string form, class name first, while json holds only the
        // message.
        assertTrue(crash.get("value").asString.startsWith("java.lang.IllegalStateException: boom"))
    }

    @Test
    fun watchdogReportsBlockedMainThreadAndPolicyDecidesTheKill() {
        val host = TestHost.start()
        // Turns the watchdog on with a short timeout, so its report comes well within the
        // 15-second wait below.
        RemoteConfigManager.config.settings.apply {
            anr_service_enabled = 1
            anr_service_timeout = 100
        }
        // The main looper is not idled: the watchdog's ticks wait, as on a hung main thread. The
        // activity is resumed, so the report says foreground (run_id 1); ANRs in init say 0.
        fun foregroundAnr() = host.events().firstOrNull { it.get("event").asString == "anr" && it.get("run_id").asInt == 1 }
        val deadline = System.currentTimeMillis() + 15_000
        while (foregroundAnr() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val anr = foregroundAnr()!!
        assertTrue(anr.get("json").asString.contains("Application Not Responding"))
        // The watchdog's report alone does not kill the process; killing is left to the policy
        // checked below.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        RemoteConfigManager.config.settings.anr_service_enabled = 0

        // For each policy, the cases that kill: B/F = in background/foreground, i/o = in build or not.
        val kills = mapOf(
            AnrKillPolicy.NotInBuild to "oF oB", AnrKillPolicy.NotInBuildOrBackground to "oF oB iB",
            AnrKillPolicy.NotInBuildAndBackground to "oB", AnrKillPolicy.Background to "oB iB",
            AnrKillPolicy.Always to "oF oB iF iB", AnrKillPolicy.InBuildAndBackground to "iB",
        )
        val tracker = ServiceLocator3.activityTracker.value as ActivityLifecycleTracker
        val watchdog = ServiceLocator3.anrWatchdog.value
        for ((policy, expected) in kills) {
            // Worked example: case "iB" sets an InBuildAppState and zero started activities; under
            // Background the expected string "oB iB" says this case kills.
            val killed = listOf("oF", "oB", "iF", "iB").filter { case ->
                watchdog.appState = if (case[0] == 'i') InBuildAppState(1, "build") else AppState(2, "ad")
                tracker.startedActivityCount = if (case[1] == 'B') 0 else 1
                // Kills stay recorded across calls, so each case clears them first; otherwise one
                // kill would make every later case look killed.
                ShadowProcess.clearKilledProcesses()
                AnrReporter(ServiceLocator3.gameKiller.value, policy).invoke(Throwable("anr"))
                ShadowProcess.wasKilled(Process.myPid())
            }
            assertEquals(policy.name, expected, killed.joinToString(" "))
        }
        // The killing cases also log an "anr_exit" event whose json contains the reported
        // throwable's text.
        assertTrue(host.awaitEvent("anr_exit").get("json").asString.contains("anr"))
    }
}
