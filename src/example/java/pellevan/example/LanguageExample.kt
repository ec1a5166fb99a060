/*
 * Reads sk_app_update_title through the localization manager under the current language. It then
 * switches to French through the SayKit language controller and reads the text again once
 * override_language arrives.
 */
package pellevan.example

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKit
import pellevan.saykit.SayKitLanguage
import pellevan.saykit.core.LocalizationText
import pellevan.saykit.core.ServiceLocator
import pellevan.saykit.core.ServiceLocator3

/** Sets a language as a game does and prints a localized text before and after. */
object LanguageExample {
    fun run(host: ExampleHost) {
        val localization = ServiceLocator().localizationManager
        fun text() = LocalizationText.getLocalizedText(localization, "sk_app_update_title")
        host.print("language ${ServiceLocator3.languageProvider.value.language}: sk_app_update_title=${text()}")
        SayKit.languageController.setLanguage(SayKitLanguage.French)
        // Runs the main-looper work queued by the switch before the event is awaited and the text
        // is read again.
        shadowOf(Looper.getMainLooper()).idle()
        val event = host.testHost.awaitEvent("override_language")
        host.print("language ${ServiceLocator3.languageProvider.value.language}: sk_app_update_title=${text()}, " +
            "override_language partner_id=${event.get("partner_id")}")
    }
}
