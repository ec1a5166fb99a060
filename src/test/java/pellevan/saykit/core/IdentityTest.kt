/*
 * Checks how the SDK settles its identifiers. ANDROID_ID is set before TestHost.start, and the
 * MD5-derived device id must reach Crashlytics. A player id set later replaces it in Analytics and
 * Crashlytics. The advertising id must resolve on the main looper and be shared between providers,
 * and the installer name must come back trimmed, or null when sideloaded. The cached device id is
 * then cleared to show that a stored id wins over a changed ANDROID_ID. The second test feeds
 * ReferrerInfo.load clients whose connection answers decide the result type.
 */
package pellevan.saykit.core

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pellevan.shared.common.Md5Generator

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rCA")
class IdentityTest {
    @Test
    fun identityIsSettledFromTheStart() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the host starts, so the device id settled at start is derived from
        // "device-a".
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a")
        val host = TestHost.start()
        val services = ServiceLocator()
        // The expected id is the MD5 of the ANDROID_ID string, computed the same way the SDK does.
        val idA = Md5Generator().generate("device-a")
        assertEquals(idA, services.deviceIdHolder.deviceId)
        assertEquals(idA, Firebase.crashlytics.lastUserId)
        ServiceLocator3.userSession.value.setPlayerId("player-7")
        UserIdManager(services).setUserIdentifier()
        assertEquals("player-7", Firebase.analytics.lastUserId)
        assertEquals("player-7", Firebase.crashlytics.lastUserId)
        val advertising = services.advertisingIdProvider
        val deadline = System.currentTimeMillis() + 10_000
        // The advertising id arrives asynchronously, so the loop idles the main looper and sleeps
        // until the id is non-empty or 10 seconds pass.
        while (advertising.advertisingId.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // 36 characters is the length of a UUID written with hyphens.
        assertEquals(36, advertising.advertisingId.length)
        // A second provider returns the same id, so the value outlives the first instance.
        assertEquals(advertising.advertisingId, AdvertisingIdProvider(services).advertisingId)
        // Here no install referrer service exists, so the shared referrer info holds the
        // not-supported result.
        assertTrue(ServiceLocator3.referrerInfo.value.result is InstallReferrerFeatureNotSupported)
        // The installer name is given with spaces around it; the read value must be trimmed.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, "  com.android.vending ")
        assertEquals("com.android.vending", services.installerInfo.installerPackageName)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null) // sideloaded
        assertNull(services.installerInfo.installerPackageName)
        assertEquals("CA", (services.countryCode as CountryResolver).resolveCountryCode())

        // Another device: its android_id gives another id, which once stored wins over the setting.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-b")
        // Both the in-memory value and the PrefsState copy are cleared, so the next DeviceIdHolder
        // must derive the id again from "device-b".
        services.deviceIdManager.value = null
        PrefsState.deviceId = null
        val idB = DeviceIdHolder(services).deviceId
        assertNotEquals(idA, idB)
        assertEquals(Md5Generator().generate("device-b"), idB)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-c")
        // Only the in-memory value is cleared this time, and the stored idB remains. The new
        // ANDROID_ID "device-c" is therefore ignored, and idB is read back into the manager.
        services.deviceIdManager.value = null
        assertEquals(idB, DeviceIdHolder(services).deviceId)
        assertEquals(idB, services.deviceIdManager.value)
        host.server.stop()
    }

    @Test
    fun referrerAnswersMapToTheirResults() {
        // Its startConnection hands the listener to answer, so each load below gets the setup
        // result the test picks; getInstallReferrer always gives the same referrer.
        class Client(val answer: (InstallReferrerStateListener) -> Unit) : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) = answer(listener)
            override fun endConnection() {}
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=test") })
        }
        val info = ReferrerInfo()
        val ok = runBlocking { info.load(Client { it.onInstallReferrerSetupFinished(InstallReferrerResponse.OK) }) }
        assertEquals("utm_source=test", (ok as InstallReferrerSuccess).referrer)
        // A successful load also stores the referrer on the info object; the failed load after it
        // resets it to null.
        assertEquals("utm_source=test", info.referrer)
        val developerError = runBlocking { info.load(Client { it.onInstallReferrerSetupFinished(InstallReferrerResponse.DEVELOPER_ERROR) }) }
        assertTrue(developerError is InstallReferrerDeveloperError)
        assertEquals(null, info.referrer)
        val disconnected = runBlocking { info.load(Client { it.onInstallReferrerServiceDisconnected() }) }
        // A disconnect maps to an error result that carries the SERVICE_DISCONNECTED code.
        assertEquals(InstallReferrerResponse.SERVICE_DISCONNECTED, (disconnected as InstallReferrerError).code)
    }
}
