/*
 * Shows a banner on the host's activity and checks the loaded and impression events. It then
 * checks that the container sits at the bottom of the content view with the expected background
 * and a fully shown 50 dp ironSource banner. Finally it checks that a click is reported and that
 * hiding the banner detaches the container and empties it.
 */
package pellevan.saykit.core

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ViewGroup
import com.ironsource.mediationsdk.IronSourceBannerLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun showPutsTheBannerAtTheBottomOfTheContentAndHideRemovesIt() {
        val host = TestHost.start()
        // The container takes its colour from the config, so the show waits until it is in.
        repeat(250) {
            // Waits at most 250 times for 20 ms, about five seconds; the test goes on even if the
            // colour never arrives.
            if (RemoteConfigManager.config.ads_settings.banner_bg_color.isEmpty()) Thread.sleep(20)
        }
        val manager = ServiceLocator3.bannerManager.value
        manager.showBanner()
        assertTrue(host.awaitEvent("banner_loaded").get("json").asString.contains("\"ad_network\":\"ironSource\""))
        assertEquals("banner", host.awaitEvent("banner_imp").get("value").asString)
        // Lets the main looper run the posted view work and layout before the views are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val content = host.activity.findViewById<ViewGroup>(android.R.id.content)!!
        val container = manager.container!!
        val banner = container.getChildAt(0)
        assertSame(content, container.parent)
        assertTrue(banner is IronSourceBannerLayout)
        assertEquals(0xFF000000.toInt(), (container.background as ColorDrawable).color)
        // Laid out: the container ends at the content's bottom and the whole 50 dp banner shows in it.
        assertEquals(content.height, container.bottom)
        // The banner's 50 dp in pixels at the test screen's density, for example 100 px at density
        // 2.0.
        assertEquals((50 * host.activity.resources.displayMetrics.density).toInt(), banner.height)
        assertEquals(0, banner.top)
        assertEquals(container.height, banner.height)

        banner.performClick()
        assertEquals("banner", host.awaitEvent("banner_click").get("value").asString)

        manager.hideBanner()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(container.parent)
        assertEquals(0, container.childCount)
        host.server.stop()
    }
}
