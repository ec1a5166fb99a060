package pellevan.saykit.core

object NotificationTokenHandler: (String?) -> Unit {
    override fun invoke(token: String?) {
        // Stored first so the callback below sees the new token.
        NotificationTokenManager.token = token

        val logMessage = "[NotificationManager] token=${token}"
        // A null token counts as denied and is tracked with an empty event name; otherwise the
        // token itself is the event name.
        if (token == null) {
            NotificationTokenManager.logger.debug(logMessage)

            NotificationTokenManager.tracker.track(
                "notification_token",
                denied = 1,
                eventName = "",
                detail = "Denied",
            )
        } else {
            NotificationTokenManager.logger.info(logMessage)

            NotificationTokenManager.tracker.track(
                "notification_token",
                denied = 0,
                eventName = token,
                detail = "Authorized",
            )
        }

        NotificationTokenManager.callTokenReceivedCallback()
    }
}
