package pellevan.saykit.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.SayKitInitState

@RunWith(RobolectricTestRunner::class)
class SayKitCoreTest {
    @Test
    fun initReportsItsStatesAndSetsTheComponentsGoing() {
        val host = TestHost.start()

        assertEquals(listOf(SayKitInitState.Started, SayKitInitState.Ready), host.initStates)
        // the lifecycle callbacks saw the activity start and resume
        assertEquals(host.activity, ActivityTracker.currentActivity())
        assertTrue((ServiceLocator3.activityTracker.value as ActivityLifecycleTracker).callbackCount > 0)
        // the device id is settled and kept for the next start
        assertEquals(ServiceLocator3.deviceIdHolder.value.deviceId, PrefsState.deviceId)
        host.awaitEvent("sk_player_prefs")
        host.server.stop()
    }
}
