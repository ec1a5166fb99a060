package pellevan.saykit.core

object NotificationTokenHandler: TokenListener {
    override fun invoke(token: String?) {
        // Stored first so the callback below sees the new token.
        NotificationTokenManager.token = token

        val logMessage = "[NotificationManager] token=${token}"
        // A null token counts as denied and is tracked with an empty jsonString; otherwise the
        // token itself is the jsonString.
        if (token == null) {
            NotificationTokenManager.logger.debug(logMessage)

            NotificationTokenManager.tracker.log(
                "notification_token",
                partnerId = 1,
                jsonString = "",
                value = "Denied",
            )
        } else {
            NotificationTokenManager.logger.info(logMessage)

            NotificationTokenManager.tracker.log(
                "notification_token",
                partnerId = 0,
                jsonString = token,
                value = "Authorized",
            )
        }

        NotificationTokenManager.callTokenReceivedCallback()
    }
}
