package pellevan.saykit.core

/**
 * Failure path for the token request. It logs value 2 with "Denied" and still runs the
 * token-received callback.
 */
internal class NotificationTokenDeniedHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        NotificationManager.logger.log("[NotificationManager]", error)
        NotificationManager.tracker.logEvent("notification_token", value = 2, data = "", extra = "Denied")
        NotificationManager.callTokenReceivedCallback()
    }

    companion object {
        val instance = NotificationTokenDeniedHandler()
    }
}
