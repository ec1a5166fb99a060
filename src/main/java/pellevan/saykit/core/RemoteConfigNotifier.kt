/*
 * Runs the remote-settings update callback if one is set. Any thrown error is logged, sent as an
 * sk_exception event with this tag and message, and recorded in Crashlytics, then swallowed.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class RemoteConfigNotifier(private val tag: String) {
    fun notifyUpdated() {
        try {
            RemoteSettings.updatedCallback?.invoke()
        } catch (e: Throwable) {
            RemoteSettings.logger().error(tag, e)
            RemoteSettings.analyticsSink().log(
                "sk_exception",
                jsonString = tag,
                value = e.message
            )
            Firebase.crashlytics.recordException(e)
        }
    }
}
