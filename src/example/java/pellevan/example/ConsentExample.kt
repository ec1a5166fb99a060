/*
 * Starts the consent request in a coroutine on the main dispatcher and drains the looper so the
 * form dialog appears. It then dismisses the dialog and drains again, so the request can finish
 * and store its result.
 */
package pellevan.example

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import pellevan.saykit.core.ServiceLocator3

/** Runs the UMP consent flow, dismisses the form it shows and prints the result and the stored GDPR flag. */
object ConsentExample {
    fun run(host: ExampleHost) {
        var result: Result<Boolean>? = null
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // runCatching turns a thrown exception into a failed Result.
            result = runCatching { ServiceLocator3.unityConsentController.value.requestConsent(host.testHost.activity) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val form = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        host.print("consent form shown: \"${form.title}\" - \"${form.message}\"; dismissing it")
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // If the request has not completed after the second idle, result is still null and prints
        // as null.
        host.print("consent result (obtained): $result")
        host.print("APS GDPR flag aps_gdpr_pub_pref_li=${ServiceLocator3.preferences.value.getString("aps_gdpr_pub_pref_li", null)}")
    }
}
