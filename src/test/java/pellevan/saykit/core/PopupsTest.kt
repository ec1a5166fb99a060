/*
 * Checks the app update popup and app rating. The served config turns show_app_update_popup on, so
 * init shows an AlertDialog whose Update button opens the store page and logs
 * sk_app_update_popup_show. Once the flag is 0, checkAndShowPopup shows nothing. rateApp reports
 * an error while no review service exists, and success once FakeReviewManager is set. runOnScope
 * launches on the SDK's scope and idles the main looper.
 */
package pellevan.saykit.core

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    private fun runOnScope(block: suspend () -> Unit) {
        ServiceLocator3.scope.value.launch { block() }
        // Idles so that work posted to the main looper runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitEvent(host: TestHost, event: String, json: String) {
        // Up to 500 tries 20 ms apart, about 10 seconds.
        repeat(500) {
            // toString of a JSON string element keeps its quotes, hence the quoted comparison.
            if (host.events().any { it.get("event").asString == event && it.get("json").toString() == "\"$json\"" }) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no $event $json")
    }

    @Test
    fun theUpdatePopupShowsWhenTheFlagIsOnAndRateAppReportsTheReview() {
        // The served config says show_app_update_popup=1: init shows the popup by itself.
        val host = TestHost.start(awaitConfig = true)
        TestHost.await("no update popup") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val shadow = shadowOf(dialog)
        assertEquals("A new version is out", shadow.title)
        assertEquals("Please update the game to keep playing.", shadow.message)
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Update", (button as TextView).text)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Update button opens the store details page for the app's own package.
        assertEquals("market://details?id=" + host.activity.packageName,
            shadowOf(host.activity).nextStartedActivity.dataString)
        host.awaitEvent("sk_app_update_popup_show")
        // Clears the recorded dialogs, so the null check below only sees a dialog shown after the
        // flag change.
        ShadowAlertDialog.reset()
        RemoteConfigManager.config.runtime.show_app_update_popup = 0
        runOnScope { ServiceLocator3.appUpdateManager.value.checkAndShowPopup() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Still one event: the second check neither showed a popup nor logged one.
        assertEquals(1, host.events().count { it.get("event").asString == "sk_app_update_popup_show" })

        val rateApp = ServiceLocator3.rateAppManager.value
        // Here the store's review service is absent: its failure is reported.
        runOnScope { rateApp.rateApp() }
        awaitEvent(host, "sk_exception", "[RateAppManager] Error")

        // The Play review library's testing manager completes the review flow, so rateApp reaches
        // its success path.
        ServiceLocator3.reviewLauncher.value.manager = FakeReviewManager(host.activity)
        runOnScope { rateApp.rateApp() }
        awaitEvent(host, "sk_info", "[RateAppManager] Success")
        host.server.stop()
    }
}
