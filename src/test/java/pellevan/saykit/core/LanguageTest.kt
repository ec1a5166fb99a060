/*
 * Checks the language override. Remote game messages with translations are applied to the config,
 * and lookups return the default text until French is chosen. After that they return the French
 * translation, or the default text when none exists. Choosing the device's own language first
 * sends nothing, and French sends one override_language event with code 14 and "fr". The test ends
 * with Indonesian's legacy locale code.
 */
package pellevan.saykit.core

import android.os.Looper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKit
import pellevan.saykit.SayKitLanguage

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @Test
    fun aLanguageOtherThanTheDevicesOverridesTheTextAndLogsItsUnityCode() {
        val host = TestHost.start(awaitConfig = true)
        SettingsJson.applyJson(RemoteConfigManager.config, """{"game_messages":[{"key":"title","text":"Update",
            "translations":{"fr":"Mise à jour"}},{"key":"untranslated","text":"Later"}]}""")
        val localization = ServiceLocator().localizationManager
        assertEquals("Update", LocalizationText.getLocalizedText(localization, "title"))
        // An unknown key comes back as the key itself.
        assertEquals("missing", LocalizationText.getLocalizedText(localization, "missing"))

        // English is the device's language here, so this call logs no override event, which the
        // single-entry list below confirms.
        SayKit.languageController.setLanguage(SayKitLanguage.English) // the device's language
        SayKit.languageController.setLanguage(SayKitLanguage.French)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Mise à jour", LocalizationText.getLocalizedText(localization, "title"))
        assertEquals("Later", LocalizationText.getLocalizedText(localization, "untranslated"))
        val override = host.awaitEvent("override_language")
        // partner_id carries the language's Unity code, 14 for French.
        assertEquals(14, override.get("partner_id").asInt)
        assertEquals("fr", override.get("lng").asString)
        // Waits so that a duplicate event would have arrived before the events are counted.
        Thread.sleep(300)
        assertEquals(listOf(14), host.events().filter { it.get("event").asString == "override_language" }.map { it.get("partner_id").asInt })

        // Android reports Indonesian by its legacy code.
        Locale.setDefault(Locale("in", "ID"))
        assertEquals(SayKitLanguage.Indonesian, SayKitLanguage.system())
        host.server.stop()
    }
}
