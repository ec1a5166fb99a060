/*
 * Passes the token, which may be null, to NotificationTokenManager's callback and reports any
 * Throwable from it to the logger, tracker and Crashlytics without rethrowing.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class NotificationTokenCallbackInvoker(
    private val token: String?,
    private val eventName: String,
) {
    operator fun invoke() {
        try {
            // With no callback registered, the call is skipped and nothing is reported.
            NotificationTokenManager.tokenCallback?.invoke(token)
        } catch (t: Throwable) {
            NotificationTokenManager.logger.error(eventName, t)
            NotificationTokenManager.tracker.log(
                "sk_exception",
                jsonString = eventName,
                value = t.message,
            )
            // initializes the lazily created service before reporting
            ServiceRegistry.settings
            Firebase.crashlytics.recordException(t)
        }
    }
}
