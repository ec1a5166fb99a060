/*
 * Counts the live-update timer's ticks, collected on a background scope while the main looper is
 * pumped, then stops the timer with a zero period. Afterwards it opens a URL through the tabs
 * opener and prints the intent it started. It then waits for sdk_vungle and prints every sdk_
 * event.
 */
package pellevan.example

import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.core.ServiceLocator
import pellevan.saykit.core.ServiceLocator3

/** Runs a few live-update ticks, opens a URL and prints the SDK versions report. */
object LiveUpdatesExample {
    /**
     * Pumps the main looper about every 10 ms until the given wall-clock time has passed.
     */
    private fun runMainFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun run(host: ExampleHost) {
        val timer = ServiceLocator().liveUpdateTimer
        val ticks = AtomicInteger()
        val collector = CoroutineScope(Dispatchers.Default)
        // The collector runs on Default, so ticks is an AtomicInteger read from this thread after
        // the scope is cancelled.
        collector.launch { timer.ticks.collect { ticks.incrementAndGet() } }
        runMainFor(100)
        timer.startTimer(200.milliseconds)
        // The printed count depends on how many 200 ms periods fit in these 700 ms of real time,
        // and on thread scheduling.
        runMainFor(700)
        timer.startTimer(Duration.ZERO)
        collector.cancel()
        host.print("live updates: ${ticks.get()} ticks in 700 ms at 200 ms, playtime ${ServiceLocator().rewardedController.playtime}")

        runBlocking { ServiceLocator3.chromeTabsOpener.value.openUrl("https://example.com/") }
        val intent = shadowOf(host.testHost.activity).nextStartedActivity
        host.print("openUrl started ${intent.action} ${intent.dataString}")

        // sk_vungle is awaited first, so at least that report is present when the sdk_ events are
        // listed.
        host.testHost.awaitEvent("sdk_vungle")
        host.print("versions report: " + host.testHost.events().filter { it.get("event").asString.startsWith("sdk_") }
            .joinToString { "${it.get("event").asString}=${it.get("json").asString}" })
    }
}
