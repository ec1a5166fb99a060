/*
 * Launches an in-app review through the review launcher and reports the outcome. Any thrown error
 * is logged, sent to analytics as sk_exception with its message, and recorded in Crashlytics
 * before returning. A ReviewSuccess result is logged and sent as sk_info, and other results are
 * ignored.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.MutableStateFlow

class RateAppManager(
    serviceLocator: ServiceLocator
) : RateAppDependencies by serviceLocator {

    private val services = serviceLocator

    /**
     * The cast requires the rate-app storage to be RateAppStorageImpl, or construction throws
     * ClassCastException.
     */
    val state = MutableStateFlow((services.rateAppStorage as RateAppStorageImpl).currentState())

    suspend fun rateApp() {
        val reviewResult = try {
            services.reviewLauncher.launchReview()
        } catch (e: Throwable) {
            val tag = "[RateAppManager]"
            val msg = "$tag Error"
            services.logger.log(msg, e)
            services.analytics.log("sk_exception", jsonString = msg, value = e.message)
            // The crash reporter is resolved before the exception is recorded
            services.crashReporter
            Firebase.crashlytics.recordException(e)
            return
        }

        if (reviewResult is ReviewSuccess) {
            val tag = "[RateAppManager]"
            val msg = "$tag Success"
            services.logger.log(msg)
            services.analytics.log("sk_info", jsonString = msg)
        }
    }
}
