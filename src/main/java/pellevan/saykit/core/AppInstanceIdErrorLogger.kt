/*
 * Sends a failure from AppInstanceIdTracker to the tracker's logger, analytics and Crashlytics,
 * then logs a null Firebase client id.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class AppInstanceIdErrorLogger(
    private val tracker: AppInstanceIdTracker,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        tracker.dependencies.logger.error("[AppInstanceIdTracker]", error)

        tracker.dependencies.analytics.log("sk_exception", jsonString = "[AppInstanceIdTracker]", value = error.message)

        Firebase.crashlytics.recordException(error)

        // The null client id is logged even after a failure, so analytics still gets a
        // firebase_client_id event.
        tracker.dependencies.analytics.log("firebase_client_id", jsonString = null)
    }
}
