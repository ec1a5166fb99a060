/*
 * Checks rewarded video through AdsManager once the bid has won the load. A show gives true and
 * two rewarded_received events, with partner_id 0 and 1. When an IronSource show takes the
 * reloaded ad first, the game's show gives false. When the reward callback is swallowed, closing
 * the video also gives false. Before each later step the test waits for a higher rewarded_loaded
 * count, so a fresh ad is in place.
 */
package pellevan.saykit.core

import android.os.Looper
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener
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
        val host = TestHost.start()
        // The rewarded unit loaded after the bid, which won its load.
        val loaded = host.awaitEvent("rewarded_loaded")
        assertTrue(loaded.get("json").asString, loaded.get("json").asString.contains("\"ad_network\":\"APS\""))
        assertEquals("APS", AdsManager.rewardedAdInfo?.adNetwork)

        val results = Collections.synchronizedList(mutableListOf<Boolean>())
        AdsManager.showRewarded("extra_life") { results.add(it) }
        TestHost.await { results.size == 1 && AdsManager.isFinished }
        fun received() = host.events().filter { it.get("event").asString == "rewarded_received" }
        TestHost.await { received().size == 2 }
        val received = received()
        assertTrue(received.all { it.get("json").asString.contains("REWARDED_VIDEO") })
        assertEquals(listOf(0, 1), received.map { it.get("partner_id").asInt }.sorted())
        assertEquals(listOf(true), results)

        // Another show takes the reloaded ad, so the game's next show fails.
        TestHost.await { host.events().count { it.get("event").asString == "rewarded_loaded" } == 2 }
        // Shows the reloaded ad directly on IronSource, bypassing AdsManager, so none is left for
        // the game's next show.
        IronSource.showRewardedVideo()
        shadowOf(Looper.getMainLooper()).idle()
        AdsManager.showRewarded("extra_life") { results.add(it) }
        // The failed rewarded show is logged under interstitial_failed.
        host.awaitEvent("interstitial_failed")
        TestHost.await { results.size == 2 && AdsManager.isFinished }
        // Waits and idles so that a late extra callback would show up in results, which must still
        // hold two entries.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), results)

        // A player who closes the video before its reward is told so.
        TestHost.await { host.events().count { it.get("event").asString == "rewarded_loaded" } == 3 }
        // Reads IronSource's private static listener by reflection; it is the one the SDK
        // registered at start.
        val field = IronSource::class.java.getDeclaredField("rewardedListener").apply { isAccessible = true }
        val listener = field.get(null) as LevelPlayRewardedVideoManualListener
        // Delegates every callback to the SDK's listener except onAdRewarded, which does nothing,
        // so the video closes without a reward.
        IronSource.setLevelPlayRewardedVideoManualListener(object : LevelPlayRewardedVideoManualListener by listener {
            override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {}
        })
        AdsManager.showRewarded("extra_life") { results.add(it) }
        TestHost.await { results.size == 3 && AdsManager.isFinished }
        assertEquals(listOf(true, false, false), results)
        host.server.stop()
    }
}
