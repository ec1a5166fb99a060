/*
 * Checks the notification token flow. On Android 13+, requestPermission asks for
 * POST_NOTIFICATIONS, and a refusal gives the game "" and a notification_token event with
 * partner_id 1 and Denied. With the permission granted, Firebase Messaging's token request fails
 * and gives partner_id 2 and Denied. A token handed to NotificationTokenHandler gives partner_id
 * 0, Authorized and the token. tokenEvents polls both the callback list and the events, written as
 * partner_id:value:json.
 */
package pellevan.saykit.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKitNotificationTokenReceivedCallback

@RunWith(RobolectricTestRunner::class)
class NotificationTokenManagerTest {
    private lateinit var host: TestHost
    /**
     * Filled by the callback set in the test and read by tokenEvents; failed paths add "".
     */
    private val received = mutableListOf<String?>()

    /** Idles until the callback has run [count] times and the stand-in holds as many notification_token events: partner_id:value:json. */
    private fun tokenEvents(count: Int): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var events = emptyList<String>()
        // Stops once both counts reach count, or after 10 seconds; it returns whatever it has, so
        // a short list fails the equality check.
        while (System.currentTimeMillis() < deadline && (received.size < count || events.size < count)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            events = host.events().filter { it.get("event").asString == "notification_token" }
                .map { "${it.get("partner_id").asInt}:${it.get("value").asString}:${it.get("json").asString}" }
        }
        return events
    }

    @Test
    fun aDeniedPermissionOrAFailedTokenRequestGivesEmptyTokenAndAHandedTokenIsAuthorized() {
        host = TestHost.start()
        NotificationTokenManager.tokenCallback = SayKitNotificationTokenReceivedCallback { received += it }

        // Android 13+: the user is asked, and refuses.
        runBlocking { NotificationTokenManager.requestPermission() }
        val request = shadowOf(host.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Calls the activity's result callback with a denial, as the system would after the user
        // refused.
        host.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("1:Denied:"), tokenEvents(1))

        // Granted: real Firebase Messaging asks for the token, which fails with no push server here.
        shadowOf(host.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { NotificationTokenManager.requestPermission() }
        assertEquals(listOf("1:Denied:", "2:Denied:"), tokenEvents(2))

        NotificationTokenHandler("push-token-1")
        assertEquals(listOf("1:Denied:", "2:Denied:", "0:Authorized:push-token-1"), tokenEvents(3))
        // Both failed paths give the game an empty string, not null.
        assertEquals(listOf("", "", "push-token-1"), received)
    }
}
