/*
 * Logs the app instance id from AppInstanceIdTracker at warn level when it is null and at info
 * level otherwise, then sends it to analytics as firebase_client_id.
 */
package pellevan.saykit.core

internal class AppInstanceIdLogger(
    private val tracker: AppInstanceIdTracker,
) : (String?) -> Unit {

    override fun invoke(appInstanceId: String?) {

        val message = "[AppInstanceIdTracker] appInstanceId=$appInstanceId"

        if (appInstanceId == null) {
            tracker.dependencies.logger.warn(message)
        } else {
            tracker.dependencies.logger.info(message)
        }

        tracker.dependencies.analytics.log("firebase_client_id", jsonString = appInstanceId)
    }
}
