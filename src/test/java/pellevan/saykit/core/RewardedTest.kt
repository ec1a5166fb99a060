package pellevan.saykit.core

import android.os.Looper
import com.ironsource.mediationsdk.IronSource
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedTest {
    @Test
    fun showGivesTheRewardAndTrueAndAFailedShowGivesFalse() {
        RemoteConfigManager.config.ads_settings.amazon_aps_rewarded_slot_id = "rewarded-slot"
        val host = TestHost.start()
        // The rewarded unit loaded after the bid, which won its load.
        val loaded = host.awaitEvent("rewarded_loaded")
        assertTrue(loaded.get("json").asString, loaded.get("json").asString.contains("\"ad_network\":\"APS\""))
        assertEquals("APS", AdsManager.rewardedAdInfo?.adNetwork)

        val results = Collections.synchronizedList(mutableListOf<Boolean>())
        AdsManager.showRewarded("extra_life") { results.add(it) }
        val received = host.awaitEvent("rewarded_received")
        TestHost.await { results.size == 1 && AdsManager.isFinished }
        assertEquals(1, received.get("partner_id").asInt)
        assertEquals(listOf(true), results)

        // Another show takes the reloaded ad, so the game's next show fails.
        shadowOf(Looper.getMainLooper()).idle()
        IronSource.showInterstitial()
        shadowOf(Looper.getMainLooper()).idle()
        AdsManager.showRewarded("extra_life") { results.add(it) }
        host.awaitEvent("interstitial_failed")
        TestHost.await { results.size == 2 && AdsManager.isFinished }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), results)
        host.server.stop()
    }
}
