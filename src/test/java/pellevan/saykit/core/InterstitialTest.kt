package pellevan.saykit.core

import android.os.Looper
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.ironsource.mediationsdk.IronSource
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @Test
    fun showRunsFromTheBidToTheClosedCallbackAndAShowWithoutAdFails() {
        val host = TestHost.start()
        // The ads start once the config is in: wait until the stand-in holds the loaded interstitial.
        val loaded = IronSource::class.java.getDeclaredField("interstitial").apply { isAccessible = true }
        TestHost.await("no interstitial loaded") { loaded.get(null) != null }
        val closed = AtomicInteger()
        AdsManager.showInterstitial("level_end") { closed.incrementAndGet() }
        val imp = host.awaitEvent("interstitial_imp")
        host.awaitEvent("interstitial_close")
        TestHost.await { closed.get() == 1 && AdsManager.isFinished }
        // The APS bid for the served config's slot was handed to IronSource as network data and won the load.
        assertTrue(imp.get("json").asString, imp.get("json").asString.contains("\"ad_network\":\"APS\",\"ad_unit\":\"INTERSTITIAL\",\"instance_id\":\"standin-inter-slot\""))
        assertEquals("level_end", imp.get("value").asString)
        assertTrue(Firebase.analytics.events.any { it.first == "ad_impression" })

        // Another show takes the reloaded ad, so the game's next show has none.
        shadowOf(Looper.getMainLooper()).idle()
        IronSource.showInterstitial()
        shadowOf(Looper.getMainLooper()).idle()
        AdsManager.showInterstitial("level_end") { closed.incrementAndGet() }
        host.awaitEvent("interstitial_failed")
        TestHost.await { closed.get() == 2 && AdsManager.isFinished }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, closed.get())
        host.server.stop()
    }
}
