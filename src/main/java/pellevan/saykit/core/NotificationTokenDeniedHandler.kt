/*
 * Handles a failed or refused notification token request. It logs the error, records
 * notification_token with partnerId 2 and value Denied, and still runs the token-received
 * callback.
 */
package pellevan.saykit.core

internal class NotificationTokenDeniedHandler : TokenErrorHandler {
    override fun invoke(error: Throwable) {
        NotificationTokenManager.logger.log("[NotificationManager]", error)
        NotificationTokenManager.tracker.log("notification_token", partnerId = 2, jsonString = "", value = "Denied")
        NotificationTokenManager.callTokenReceivedCallback()
    }

    companion object {
        val instance = NotificationTokenDeniedHandler()
    }
}
