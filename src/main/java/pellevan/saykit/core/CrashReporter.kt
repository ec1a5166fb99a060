/*
 * Reports a Throwable as a "crash" event through the locator's event tracker after logging it. The
 * localized message and the stack trace are each cut to at most 3000 characters, and a null
 * message is sent as an empty string. If any reporting step throws, that new failure is logged and
 * recorded in Firebase Crashlytics instead, and any failure there is swallowed, so invoking this
 * never throws.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashReporter(
    private val host: CrashTrackerHost,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        try {
            host.locator.logger.log("[CrashTracker]", error)
            val analytics = host.locator.analytics
            // The trimmer is resolved before each text is cut to its size limit
            host.locator.textTrimmer
            var localizedMessage = error.localizedMessage
            if (localizedMessage == null) {
                localizedMessage = ""
            } else if (localizedMessage.length > 3000) {
                // For example, a 5000-character message keeps only characters 0 through 2999.
                localizedMessage = localizedMessage.substring(0, 3000)
            }
            host.locator.textTrimmer
            var stackTraceToString = error.stackTraceToString()
            if (stackTraceToString.length > 3000) {
                stackTraceToString = stackTraceToString.substring(0, 3000)
            }
            analytics.log(
                "crash",
                true,
                true,
                jsonString = localizedMessage,
                value = stackTraceToString,
            )
        } catch (t: Throwable) {
            try {
                host.locator.logger.log("[CrashTracker]", t)
                host.locator.crashlyticsWrapper
                Firebase.crashlytics.recordException(t)
            } catch (ignored: Throwable) {
            }
        }
    }
}
