/*
 * The app update popup: a dialog on the current activity whose button opens the game's store page.
 */
package pellevan.saykit.core

import android.app.AlertDialog

class AppUpdatePopup(private val services: ServiceLocator) {
    fun show(title: String, description: String, button: String) {
        val activity = ActivityTracker.currentActivity() ?: return
        AlertDialog.Builder(activity).setTitle(title).setMessage(description)
            .setPositiveButton(button) { _, _ ->
                services.browserLauncher.openExternalBrowser("market://details?id=" + activity.packageName)
            }
            .show()
    }
}
