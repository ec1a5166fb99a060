/*
 * Sends a GET to a catalogue URL and ignores the body. Any failure is logged and sent to analytics
 * instead of reaching the caller.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlin.time.Duration.Companion.seconds
import okhttp3.HttpUrl
import okhttp3.Request

import pellevan.saykit.util.NetworkError

internal suspend fun sendRequest(manager: SayCatalogueManager, url: HttpUrl) {
    val prefix = "[SayCatalogueManager][sendRequest]"
    val message = "$prefix url=$url"
    manager.dependencies.logger.info(message)
    try {
        val request = Request.Builder().url(url).get().build()
        // The Duration is turned into a count of whole seconds, which is 5 here, before it is
        // passed to executeRequest.
        val response = HttpClientUtil.executeRequest(request, 5.seconds.inWholeSeconds)
        // The response is closed at once and its content is never read.
        response.close()
    } catch (throwable: Throwable) {
        manager.dependencies.logger.error(message, throwable)
        manager.dependencies.analytics.log("sk_exception", jsonString = message, value = throwable.message)
        // Only NetworkError failures also go to Crashlytics.
        if (throwable is NetworkError) {
            Firebase.crashlytics.recordException(throwable)
        }
    }
}
