/*
 * Opens a URL in a Custom Tab on the current activity, waiting for an activity if there is none
 * yet. If the launch fails, the error is logged, tracked as sk_exception and recorded in
 * Crashlytics, and the URL goes to browserLauncher's external browser instead.
 */
package pellevan.saykit.core

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class ChromeTabsOpener(serviceLocator: ServiceLocator) : ServiceContainer by serviceLocator {
    suspend fun openUrl(url: String) {
        val message = "[ChromeTabs][open] url=${url}"
        logger.log(message)
        val activity = ActivityTracker.awaitActivity()
        val uri = Uri.parse(url)
        try {
            val intent = CustomTabsIntent.Builder().build()
            intent.launchUrl(activity, uri)
        } catch (e: Throwable) {
            logger.log(message, e)
            analytics.log(
                "sk_exception", false, false, null, null, 0, 0, 0, 0,
                message, e.message, null
            )
            Firebase.crashlytics.recordException(e)
            // The external browser is used only after a Custom Tab launch has thrown.
            browserLauncher.openExternalBrowser(url)
        }
    }
}
