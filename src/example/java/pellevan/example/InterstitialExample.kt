/*
 * Registers the displayed callback and shows an interstitial for a placement. It prints the
 * impression and close events in that order, then pumps the main looper until the closed callback
 * has run and AdsManager reports finished.
 */
package pellevan.example

import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.core.AdsManager

/** Shows an interstitial for a placement of the game's own and prints its callbacks and events. */
object InterstitialExample {
    fun run(host: ExampleHost) {
        val closed = AtomicBoolean()
        AdsManager.interstitialDisplayedCallback = { host.print("interstitial displayed callback: $it") }
        AdsManager.showInterstitial("after_level_3") { host.print("interstitial closed callback"); closed.set(true) }
        for (name in listOf("interstitial_imp", "interstitial_close")) {
            val event = host.testHost.awaitEvent(name)
            host.print("$name json=${event.get("json")} value=${event.get("value")} partner_id=${event.get("partner_id")}")
        }
        // The loop has no time limit: it exits only once both conditions hold.
        while (!closed.get() || !AdsManager.isFinished) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
