package pellevan.example

import android.Manifest
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pellevan.saykit.SayKitNotificationTokenReceivedCallback
import pellevan.saykit.core.NotificationTokenManager

/**
 * Grants the notification permission and asks for the push token: Firebase Messaging is real and
 * reads the game's Firebase values (src/example/android), but with no push server here the token
 * request fails, so the callback gets "".
 */
object NotificationTokenExample {
    fun run(host: ExampleHost) {
        var received: String? = null
        NotificationTokenManager.tokenCallback = SayKitNotificationTokenReceivedCallback { received = it }
        shadowOf(host.testHost.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { NotificationTokenManager.requestPermission() }
        val event = host.testHost.awaitEvent("notification_token")
        repeat(500) { if (received == null) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        host.print("notification_token event: partner_id=${event.get("partner_id")} value=${event.get("value")} json=${event.get("json")}")
        host.print("the failure it logged: ${ShadowLog.getLogs().filter { it.msg == "[NotificationManager]" }.map { it.throwable }}")
        host.print("token callback received \"$received\"")
    }
}
