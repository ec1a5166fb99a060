package pellevan.saykit.core

import com.amazon.device.ads.AdRegistration
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
        // init took the resumed activity it was given as the current, started one
        assertEquals(host.activity, ActivityTracker.currentActivity())
        assertEquals(1, (ServiceLocator3.activityTracker.value as ActivityLifecycleTracker).startedActivityCount)
        ServiceLocator3.bannerManager.value.showBanner()
        host.awaitEvent("banner_imp")
        assertSame(host.activity.findViewById(android.R.id.content), ServiceLocator3.bannerManager.value.container!!.parent)
        // the ads started from the served config's keys
        assertEquals("standin-app-key", IronSource.appKey)
        assertEquals("standin-aps-app", AdRegistration.appKey)
        // the device id is settled and kept for the next start
        assertEquals(ServiceLocator3.deviceIdHolder.value.deviceId, PrefsState.deviceId)
        host.awaitEvent("sk_player_prefs")
        host.server.stop()
    }
}
