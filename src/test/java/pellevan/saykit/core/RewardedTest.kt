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
        TestHost.await { results.size == 1 && AdsManager.isFinished }
        val received = host.events().filter { it.get("event").asString == "rewarded_received" }
        assertTrue(received.all { it.get("json").asString.contains("REWARDED_VIDEO") })
        assertEquals(listOf(0, 1), received.map { it.get("partner_id").asInt }.sorted())
        assertEquals(listOf(true), results)

        // Another show takes the reloaded ad, so the game's next show fails.
        TestHost.await { host.events().count { it.get("event").asString == "rewarded_loaded" } == 2 }
        IronSource.showRewardedVideo()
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
