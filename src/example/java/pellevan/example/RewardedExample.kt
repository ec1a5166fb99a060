/*
 * Waits for a rewarded ad to load, shows it for a placement and prints the reward event. It then
 * pumps the main looper until the closed callback has run and AdsManager reports finished.
 */
package pellevan.example

import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.core.AdsManager

/** Shows a rewarded ad and prints the reward and the closed callback. */
object RewardedExample {
    fun run(host: ExampleHost) {
        val loaded = host.testHost.awaitEvent("rewarded_loaded")
        host.print("rewarded_loaded json=${loaded.get("json")} partner_id=${loaded.get("partner_id")}")
        val closed = AtomicBoolean()
        // Drains the main-looper work queued by the load before the show is asked for.
        shadowOf(Looper.getMainLooper()).idle()
        AdsManager.showRewarded("extra_life") { host.print("rewarded closed callback: rewarded=$it"); closed.set(true) }
        val reward = host.testHost.awaitEvent("rewarded_received")
        host.print("rewarded_received json=${reward.get("json")} partner_id=${reward.get("partner_id")}")
        // The loop has no time limit: it exits only once the callback has run and AdsManager is
        // finished.
        while (!closed.get() || !AdsManager.isFinished) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
