package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that callTokenReceivedCallback launches: it runs the token callback through
 * NotificationTokenCallbackInvoker.
 */
internal class NotificationTokenCallbackCaller(
    private val token: String,
    private val eventName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NotificationTokenCallbackInvoker(token, eventName)()
}
