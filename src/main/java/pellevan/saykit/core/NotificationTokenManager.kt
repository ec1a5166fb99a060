/*
 * Asks for the notification permission where it is needed and reports the notification token to a
 * registered callback. On Android 13 and later, when the permission is missing, it waits for an
 * activity. If a rationale should be shown, it records a denial at once; otherwise it launches a
 * one-off permission request whose result goes to onPermissionResult. When the permission is held
 * or not required, and after a grant, the permission router proceeds with NotificationTokenHandler
 * and the denied handler. Each denial logs notification_token as Denied, then passes the current
 * token, or an empty string if it is null, to the callback on the shared scope.
 */
package pellevan.saykit.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID
import kotlinx.coroutines.launch
import pellevan.saykit.SayKitNotificationTokenReceivedCallback

object NotificationTokenManager {
    /**
     * Nothing in this object assigns it. It is read as an empty string when null.
     */
    @JvmField
    var token: String? = null
    @JvmField
    var tokenCallback: SayKitNotificationTokenReceivedCallback? = null

    @JvmStatic
    fun callTokenReceivedCallback() {
        // The local val shadows the field, so the log message and the launched caller both use the
        // same snapshot even if the field changes later.
        val token = token.orEmpty()
        val message = "[NotificationManager][callNotificationTokenReceivedCallback] token=$token"
        logger.log(message)
        // The callback is delivered in a coroutine launched on the shared scope, so this method
        // returns without waiting for it.
        ServiceLocator.scope.value.launch(block = NotificationTokenCallbackCaller(token, message))
    }

    suspend fun requestPermission() {
        // The runtime notification permission only exists from Android 13 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ServiceLocator.application.value.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Suspends until the permission requester supplies an activity to check and to request
            // from.
            val activity = ServiceLocator.permissionRequester.value.awaitActivity()
            val shouldShowRequestPermissionRationale =
                activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            if (shouldShowRequestPermissionRationale) {
                tracker.log(
                    "notification_token",
                    partnerId = 1,
                    jsonString = "",
                    value = "Denied"
                )
                callTokenReceivedCallback()
            } else {
                // The activity must be an ActivityResultRegistryOwner or this cast throws. A
                // random key gives each registration its own entry, removed once its result is in.
                val activityResultRegistry = (activity as ActivityResultRegistryOwner).activityResultRegistry
                // lateinit lets the result callback refer to its own launcher, so it unregisters
                // itself before handling the result.
                lateinit var launcher: ActivityResultLauncher<String>
                launcher = activityResultRegistry.register(
                    UUID.randomUUID().toString(),
                    ActivityResultContracts.RequestPermission()
                ) { launcher.unregister(); onPermissionResult(it) }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            // This covers Android versions below 13 and an already granted permission; both take
            // the same path as a later grant.
            ServiceLocator.permissionRouter.value.request(NotificationTokenHandler, NotificationTokenDeniedHandler.instance)
        }
    }

    /**
     * Both properties look up the service locator on each access instead of caching the value.
     */
    val logger: Logger get() = ServiceLocator.logger.value
    val tracker: AnalyticsSink get() = ServiceLocator.analyticsSink.value

    /**
     * A grant continues exactly as an already held permission would. A denial logs the same event
     * as the rationale path and still calls the token callback.
     */
    @JvmStatic
    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted)
            ServiceLocator.permissionRouter.value.request(NotificationTokenHandler, NotificationTokenDeniedHandler.instance)
        else {
            tracker.log(
                "notification_token",
                partnerId = 1,
                jsonString = "",
                value = "Denied"
            )
            callTokenReceivedCallback()
        }
    }
}
