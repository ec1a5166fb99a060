/*
 * Passes the placement to the ads manager's interstitial-displayed callback, which is read when
 * the action runs, so a null callback is skipped. Any throwable from it is logged with logTag,
 * sent as an sk_exception event with its message, and recorded to Crashlytics instead of
 * propagating.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class InterstitialDisplayedAction(
    @JvmField val placement: String,
    @JvmField val logTag: String,
) {
    suspend operator fun invoke() {
        try {
            AdsManager.interstitialDisplayedCallback?.invoke(placement)
        } catch (throwable: Throwable) {
            AdsManager.logger.error(logTag, throwable)
            AdsManager.analytics.log(
                "sk_exception",
                false,
                false,
                null,
                null,
                0,
                0,
                0,
                0,
                logTag,
                throwable.message,
                null
            )
            // resolves the store before the exception is recorded
            ServiceRegistry.configStore.value
            Firebase.crashlytics.recordException(throwable)
            // Returns normally once the failure has been reported.
            return
        }
    }
}
