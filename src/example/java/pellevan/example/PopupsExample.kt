/*
 * Waits for the update dialog that init shows and prints its title, message and positive-button
 * texts. It then launches rateApp on the shared scope and prints the sk_ events that arrived after
 * it.
 */
package pellevan.example

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import pellevan.saykit.core.ServiceLocator3
import pellevan.saykit.core.TestHost

/** Prints the texts of the app update popup that init showed, then runs rateApp and prints its events. */
object PopupsExample {
    fun run(host: ExampleHost) {
        // Launches on the shared scope and drains the main looper, so work the block posts there
        // runs before this returns.
        fun runOnScope(block: suspend () -> Unit) {
            ServiceLocator3.scope.value.launch { block() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // init shows the popup once the served config (show_app_update_popup=1) is applied.
        TestHost.await("no update popup") { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The cast yields null when the latest dialog is not a platform AlertDialog, and then this
        // prints not shown.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as? AlertDialog
        if (dialog == null) host.print("app update popup: not shown") else {
            // The title view has no public id, so it is looked up by the name alertTitle in the
            // android package. A missing view prints null.
            val title = dialog.findViewById<TextView>(dialog.context.resources.getIdentifier("alertTitle", "id", "android"))
            host.print("app update popup: title='${title?.text}', text='${dialog.findViewById<TextView>(android.R.id.message)?.text}', " +
                "button='${dialog.getButton(DialogInterface.BUTTON_POSITIVE).text}'")
        }
        // The count taken here lets drop skip every event logged before rateApp.
        val before = host.testHost.events().size
        runOnScope { ServiceLocator3.rateAppManager.value.rateApp() }
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        host.testHost.events().drop(before).filter { it.get("event").asString.startsWith("sk_") }
            .forEach { host.print("rateApp event: ${it.get("event").asString} ${it.get("json")} ${it.get("value")}") }
    }
}
