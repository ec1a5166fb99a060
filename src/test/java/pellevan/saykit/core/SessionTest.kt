/*
 * Checks that session data is read from the player preferences already on disk and written back
 * for a later start. The test seeds the app's .v2.playerprefs file with a 5000-character blob and
 * a hard currency of 7, then starts the host and expects a first start, the seeded currency, and
 * an sk_player_prefs event whose partner_id is the file size in whole KiB. It then saves a last
 * session. Fresh SessionSettings and SessionStore over a new ServiceLocator must read that session
 * back and report no first start.
 */
package pellevan.saykit.core

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun sessionDataIsReadAndWrittenFromTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val playerPrefs = app.packageName + ".v2.playerprefs"
        // commit writes synchronously, so the file exists on disk before init reads it and before
        // its size is measured.
        app.getSharedPreferences(playerPrefs, 0).edit()
            .putString("blob", "x".repeat(5000)).putInt("SAYKIT_ANALYTIC_HCURRENCY", 7).commit()
        val host = TestHost.start()
        val session = ServiceLocator3.userSession.value
        assertTrue(session.firstStart)
        assertTrue(host.awaitEvent("sk_player_prefs").get("first_start").asBoolean)
        assertEquals(7, session.hardCurrency)
        val size = File(app.dataDir, "shared_prefs/$playerPrefs.xml").length()
        assertTrue(size > 5000)
        // Integer division: a file of 5300 bytes, for example, gives 5.
        assertEquals(size / 1024, host.awaitEvent("sk_player_prefs").get("partner_id").asLong)

        ServiceLocator3.sessionStore.value.saveLastSession("session-1")
        // The next start reads the same preferences.
        val nextStart = ServiceLocator()
        assertFalse(SessionSettings(nextStart).firstStart)
        assertEquals("session-1", SessionStore(nextStart).lastSession)
        host.server.stop()
    }
}
