/*
 * Runs three checks on one started host: the live-update timer's ticks, opening a URL, and the
 * order of SDK version events. runMainFor idles the main looper in 10 ms steps, because the
 * timer's ticks are collected there. The tick check collects on Dispatchers.Default and stamps
 * each tick with wall-clock time, then tests the count, the spacing, the stop and the restart.
 */
package pellevan.saykit.core

import android.content.Intent
import android.os.Looper
import java.util.Collections
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {
    /** Lets the main looper run (the live-updates manager collects the ticks there) for a while. */
    private fun runMainFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** One host for the three jobs: a second SayKitCore.init in one JVM would leave stale main-looper collectors. */
    @Test
    fun liveUpdatesBrowserLinksAndVersionsReport() {
        val host = TestHost.start()
        timerTicksAtItsIntervalStopsOnZeroAndRestarts()
        openUrlStartsAViewIntentForTheUrl(host)
        versionsReportLogsItsEventsInOrder(host)
        host.server.stop()
    }

    private fun timerTicksAtItsIntervalStopsOnZeroAndRestarts() {
        val timer = ServiceLocator().liveUpdateTimer
        val ticks = Collections.synchronizedList(mutableListOf<Long>())
        val collector = CoroutineScope(Dispatchers.Default)
        collector.launch { timer.ticks.collect { ticks.add(System.currentTimeMillis()) } }
        runMainFor(200)
        // A 200 ms interval over about 1000 ms gives about five ticks; the 3..6 range allows for
        // scheduling jitter.
        timer.startTimer(200.milliseconds)
        runMainFor(1000)
        // A zero duration stops the timer.
        timer.startTimer(Duration.ZERO)
        runMainFor(100)
        val count = ticks.size
        assertTrue("ticks: $count", count in 3..6)
        // Gaps of at least 180 ms: the 200 ms interval less 20 ms of timing slack.
        assertTrue(ticks.zipWithNext { a, b -> b - a }.all { it >= 180 })
        runMainFor(400)
        // No tick arrives once the timer is stopped.
        assertEquals(count, ticks.size)
        timer.startTimer(200.milliseconds)
        runMainFor(300)
        // Starting again with a nonzero interval resumes the ticks.
        assertTrue(ticks.size > count)
        // Cancelling the scope ends the collection so it does not outlive this check.
        collector.cancel()
    }

    private fun openUrlStartsAViewIntentForTheUrl(host: TestHost) {
        runBlocking { ServiceLocator3.chromeTabsOpener.value.openUrl("https://example.com/page") }
        // Robolectric records the activity started from the host's activity without launching it.
        val intent = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/page", intent.dataString)
    }

    private fun versionsReportLogsItsEventsInOrder(host: TestHost) {
        val adjust = host.awaitEvent("sdk_adjust").get("json").asString
        // The Adjust version is non-empty and contains no "android".
        assertTrue(adjust, adjust.isNotEmpty() && "android" !in adjust)
        val expected = listOf("sdk_aappll", "sdk_ad_mob", "sdk_amazon", "sdk_bytedance", "sdk_facebook", "sdk_ffyybb",
            "sdk_iinnmm", "sdk_ironsource", "sdk_mmiinn", "sdk_smaato", "sdk_unity", "sdk_vungle")
        // sdk_vungle is the last expected event, so waiting for it lets the order check see the
        // whole sequence.
        host.awaitEvent("sdk_vungle")
        // Other events are filtered out, so only the relative order of these twelve is compared.
        assertEquals(expected, host.events().map { it.get("event").asString }.filter { it in expected })
    }
}
