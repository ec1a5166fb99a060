/*
 * Owns consent. requestConsent runs the UMP flow on the activity: a consent info update, then, when
 * a form is required, loading it, showing it and waiting for its dismissal, after which the APS
 * GDPR flag is written; it answers whether consent is obtained, and an update failure ends it with
 * that error. show runs the Unity consent popup through UnityConsentLauncher and answers whether
 * the player consented (false when no activity is shown).
 */
package pellevan.saykit.core

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class UnityConsentController(val services: ServiceLocator) {
    suspend fun requestConsent(activity: Activity): Boolean = coroutineScope {
        val information = UserMessagingPlatform.getConsentInformation(activity)
        ConsentUpdateRequest(information, activity).invoke(this)
        if (information.consentStatus == ConsentStatus.REQUIRED) {
            val form = suspendCoroutine<ConsentForm> { cont ->
                UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(cont)) { error ->
                    cont.resumeWithException(Throwable("UserMessagingPlatform: code=${error.errorCode}, message=${error.message}"))
                }
            }
            suspendCoroutine<Unit> { cont -> form.show(activity, ConsentFormDismissListener(cont)) }
            GdprPreferences(services).saveGdprOptIn()
        }
        information.consentStatus == ConsentStatus.OBTAINED
    }

    suspend fun show(
        title: String?, message: String?, acceptText: String?, declineText: String?, extraText: String?,
        callback: (() -> Unit)?,
    ): Boolean = coroutineScope {
        UnityConsentLauncher(this@UnityConsentController, title, message, acceptText, declineText, extraText, callback).invoke(this)
    }
}
