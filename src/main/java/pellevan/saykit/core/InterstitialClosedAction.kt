/*
 * Runs the optional interstitial-closed callback in a suspend call and stops any throwable from
 * propagating. A failure is logged under logTag, sent as an sk_exception event carrying the tag
 * and message, then recorded to Crashlytics.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import pellevan.saykit.SayKitInterstitialClosedCallback

internal class InterstitialClosedAction(
    @JvmField val callback: SayKitInterstitialClosedCallback?,
    @JvmField val logTag: String,
) {
    suspend operator fun invoke() {
        try {
            callback?.onInterstitialClosed()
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
            // Ends the call normally after reporting, so the caller never sees the throwable.
            return
        }
    }
}
