/*
 * The Unity consent popup: a dialog on the given activity with the texts it is given; accept
 * answers true and decline false, and the callback runs after the answer.
 */
package pellevan.saykit.core

import android.app.Activity
import android.app.AlertDialog

class UnityConsentImpl {
    fun show(
        activity: Activity, title: String?, message: String?, acceptText: String?, declineText: String?,
        extraText: String?, onResult: (Boolean) -> Unit, callback: (() -> Unit)?,
    ) {
        activity.runOnUiThread {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(listOfNotNull(message, extraText).joinToString("\n\n"))
                .setCancelable(false)
                .setPositiveButton(acceptText ?: "Accept") { _, _ -> onResult(true); callback?.invoke() }
                .setNegativeButton(declineText ?: "Decline") { _, _ -> onResult(false); callback?.invoke() }
                .show()
        }
    }
}
