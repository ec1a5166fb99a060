package pellevan.example

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.core.CountryResolver
import pellevan.saykit.core.ServiceLocator
import pellevan.saykit.core.ServiceLocator3

/** Identity: what the start settled for the Robolectric device (device id, advertising id, referrer) and the lookups. */
object IdentityExample {
    /** The device's part, before the start: its android_id setting and the store that installed the game. */
    fun setUpDevice() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "example-android-id")
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, "com.android.vending")
    }

    fun run(host: ExampleHost) {
        val services = ServiceLocator()
        val deadline = System.currentTimeMillis() + 10_000
        while (services.advertisingIdProvider.advertisingId.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        host.print("device id: ${services.deviceIdHolder.deviceId}")
        host.print("advertising id: ${services.advertisingIdProvider.advertisingId}")
        host.print("installer: ${services.installerInfo.installerPackageName}")
        host.print("install referrer: ${ServiceLocator3.referrerInfo.value.result}")
        host.print("country: ${(services.countryCode as CountryResolver).resolveCountryCode()}")
    }
}
