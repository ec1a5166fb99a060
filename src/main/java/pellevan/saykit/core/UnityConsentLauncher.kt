/*
 * Shows the Unity consent form on the current activity and suspends until the form reports a
 * Boolean result. If there is no activity, it logs a warning, tracks an sk_warning and returns
 * false without showing anything. The consent strings and the optional callback are passed
 * unchanged to UnityConsentImpl.show.
 */
package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class UnityConsentLauncher(
    private val owner: UnityConsentController,
    private val title: String?,
    private val message: String?,
    private val acceptText: String?,
    private val declineText: String?,
    private val extraText: String?,
    private val callback: (() -> Unit)?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val activity = ActivityTracker.currentActivity() ?: run {
            owner.services.logger.warn("[UnityConsentLauncher] Activity is null")
            owner.services.analytics.log("sk_warning", jsonString = "[UnityConsentLauncher] Activity is null")
            return false
        }

        // The coroutine resumes with whatever value the result lambda receives. If show never
        // calls the lambda, this call stays suspended; if show calls it twice, resume throws
        // IllegalStateException.
        return suspendCoroutine<Boolean> { cont ->
            val unityConsent = owner.services.unityConsent as UnityConsentImpl
            unityConsent.show(
                activity,
                title,
                message,
                acceptText,
                declineText,
                extraText, { result: Boolean ->
                    cont.resume(
                        result
                    )
                }, callback)
        }
    }
}
