/*
 * The Unity consent popup: a dialog on the given activity with the texts it is given; accept
 * answers true and decline false. onShown runs once the dialog is up.
 */
package pellevan.saykit.core

import android.app.Activity
import android.app.AlertDialog

class UnityConsentImpl {
    fun show(
        activity: Activity, title: String?, message: String?, acceptText: String?, declineText: String?,
        extraText: String?, onResult: (Boolean) -> Unit, onShown: (() -> Unit)?,
    ) {
        activity.runOnUiThread {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(listOfNotNull(message, extraText).joinToString("\n\n"))
                .setCancelable(false)
                .setPositiveButton(acceptText ?: "Accept") { _, _ -> onResult(true) }
                .setNegativeButton(declineText ?: "Decline") { _, _ -> onResult(false) }
                .show()
            onShown?.invoke()
        }
    }
}
