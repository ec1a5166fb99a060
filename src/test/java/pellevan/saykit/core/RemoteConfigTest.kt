/*
 * Checks the remote config. It is fetched from the config path, applied, and kept on disk so the
 * next start reads it before its own fetch answers. applyJson merges lists by key, patches
 * ads_settings field by field and replaces runtime. A bad answer, whether a wrong top-level type,
 * empty text or a field of the wrong type, leaves the current config untouched.
 */
package pellevan.saykit.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun configIsFetchedAppliedAndKeptForTheNextStart() {
        val host = TestHost.start(awaitConfig = true)
        assertTrue(host.server.requests.any { it.startsWith("GET /config/test-app-key?_=") })
        assertTrue(FlagUtils.isEnabled(SayKitConfig.runtime.show_app_update_popup))
        val services = ServiceLocator()
        assertEquals(services.appInfo.version.name + ".4", AppVersionProvider(services).versionName)

        // The next start reads the copy kept on disk before its fetch answers.
        host.server.stop()
        // The server is stopped and the config reset, so the values checked next can only come
        // from the copy on disk.
        RemoteConfigManager.config = RemoteConfig()
        // start reads the disk copy before returning, since the assertions follow with no wait.
        ConfigLoader().start()
        assertEquals(4, RemoteConfigManager.config.runtime.segment)
        assertEquals("level_end", RemoteConfigManager.config.ads_places.single().place)
    }

    @Test
    fun applyJsonMergesListsByKeyAndPatchesAdsSettingsFieldByField() {
        val config = RemoteConfig()
        SettingsJson.applyJson(config, """{"ads_places": [{"place": "a"}, {"place": "b"}, {"place": "c"}],
            "ads_settings": {"banner_placement": "B", "watchdog_rewarded": 3}, "runtime": {"segment": 2, "debug": 1}}""")
        SettingsJson.applyJson(config, """{"ads_places": [{"place": "b"}, {"place": "d"}],
            "ads_settings": {"watchdog_rewarded": 5}, "runtime": {"segment": 7}}""")
        // Worked example: b from the second answer replaces the first b and moves after the kept a
        // and c, and the new d is appended last.
        assertEquals(listOf("a", "c", "b", "d"), config.ads_places.map { it.place })
        assertEquals("B", config.ads_settings.banner_placement)
        // ads_settings keeps banner_placement B from the first answer and takes watchdog_rewarded
        // 5 from the second.
        assertEquals(5, config.ads_settings.watchdog_rewarded)
        // runtime is replaced as a whole.
        assertEquals(7, config.runtime.segment)
        // debug falls back to 0 because the second runtime object has no debug.
        assertEquals(0, config.runtime.debug)
    }

    @Test
    fun aBadAnswerLeavesTheCurrentConfigAsItWas() {
        val loader = ConfigLoader()
        loader.apply("""{"ads_settings": {"banner_placement": "Kept"}}""")
        val current = RemoteConfigManager.config
        // A top-level array, an empty string and a number field holding "many" must each make
        // apply throw.
        for (answer in listOf("[1]", "", """{"ads_settings": {"banner_placement": "X", "watchdog_interstitial": "many"}}""")) {
            assertTrue(runCatching { loader.apply(answer) }.isFailure)
            // Same instance: a failed apply does not swap the config, and the third answer's X is
            // not partly applied.
            assertTrue(current === RemoteConfigManager.config)
            assertEquals("Kept", current.ads_settings.banner_placement)
        }
    }
}
