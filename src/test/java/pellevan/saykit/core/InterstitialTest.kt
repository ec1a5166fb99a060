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
        RemoteConfigManager.config.ads_settings.amazon_aps_inter_slot_id = "inter-slot"
        val host = TestHost.start()
        val closed = AtomicInteger()
        AdsManager.showInterstitial("level_end") { closed.incrementAndGet() }
        val imp = host.awaitEvent("interstitial_imp")
        host.awaitEvent("interstitial_close")
        TestHost.await { closed.get() == 1 && AdsManager.isFinished }
        // The APS bid was handed to IronSource as network data and won the load.
        assertTrue(imp.get("json").asString, imp.get("json").asString.contains("\"ad_network\":\"APS\""))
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
