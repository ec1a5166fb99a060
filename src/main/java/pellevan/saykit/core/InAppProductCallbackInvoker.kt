/*
 * Calls a product-result callback and absorbs any Throwable it throws, reporting it to the logger,
 * to the tracker as an sk_exception event, and to Crashlytics.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import pellevan.saykit.SayKitInAppProductCallback

class InAppProductCallbackInvoker(
    private val callback: SayKitInAppProductCallback,
    private val productId: String,
    private val eventName: String,
) {
    operator fun invoke() {
        try {
            callback.onProductResult(productId)
        } catch (t: Throwable) {
            ServiceRegistry.logger.value.error(eventName, t)
            ServiceRegistry.tracker.log(
                "sk_exception",
                jsonString = eventName,
                value = t.message
            )
            // initializes the lazily created service before reporting
            ServiceRegistry.settings
            Firebase.crashlytics.recordException(t)
        }
    }
}
