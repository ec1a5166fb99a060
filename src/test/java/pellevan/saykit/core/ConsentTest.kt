/*
 * Runs the consent flows on the main looper. Without a network, the UMP request fails with its
 * error and writes no GDPR flag. With a network, the form is shown, and dismissing it answers true
 * and writes the flag. The Unity popup answers false with a warning when no activity is current.
 * When the player declines, it answers false and runs its callback.
 */
package pellevan.saykit.core

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    /**
     * Starts the block on the main dispatcher and idles the looper so the block runs until it
     * suspends. The returned probe idles the looper again and gives the result, which is null
     * while the block is still waiting.
     */
    private fun <T> launchOnMain(block: suspend () -> T): () -> Result<T>? {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { result = runCatching { block() } }
        shadowOf(Looper.getMainLooper()).idle()
        return { shadowOf(Looper.getMainLooper()).idle(); result }
    }

    @Test
    fun umpFlowEndsWithItsErrorOrWritesTheGdprFlag_unityPopupAnswersTheChoice() {
        val host = TestHost.start()
        val consent = ServiceLocator3.unityConsentController.value
        val prefs = ServiceLocator3.preferences.value
        val manager = host.activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo

        connectivity.setActiveNetworkInfo(null)
        val failed = launchOnMain { consent.requestConsent(host.activity) }
        assertEquals("UserMessagingPlatform: code=2, message=No internet connection", failed()!!.exceptionOrNull()!!.message)
        assertNull(prefs.getString("aps_gdpr_pub_pref_li", null))

        connectivity.setActiveNetworkInfo(network)
        val required = launchOnMain { consent.requestConsent(host.activity) }
        // Null, because the flow is suspended on the shown form until the form is dismissed.
        assertNull(required())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        assertEquals(true, required()!!.getOrThrow())
        assertEquals("1", prefs.getString("aps_gdpr_pub_pref_li", null))

        // An event that carries no activity makes show answer false at once.
        ActivityTracker.activityEvents.value = DefaultActivityEvent.INSTANCE
        assertEquals(false, launchOnMain { consent.show("Title", "Texts", "Yes", "No", null, null) }()!!.getOrThrow())
        assertEquals("[UnityConsentLauncher] Activity is null", host.awaitEvent("sk_warning").get("json").asString)

        ActivityTracker.activityEvents.value = ActivityHolder(host.activity)
        var callbackRan = false
        val choice = launchOnMain { consent.show("Title", "Texts", "Yes", "No", null) { callbackRan = true } }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(false, choice()!!.getOrThrow())
        assertTrue(callbackRan)
        host.server.stop()
    }
}
