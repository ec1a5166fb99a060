/*
 * Turns a localization key into display text through the localization service, so callers get a
 * plain string instead of the result type.
 */
package pellevan.saykit.core;

import kotlin.NoWhenBranchMatchedException;

import pellevan.saykit.SayKitLocalization;

/** Resolves a localization key to its text, falling back to the key when not found. */
public abstract class LocalizationText {

    public static String getLocalizedText(LocalizationProvider localizationProvider, String key) {
        String text;
        // The provider must be a LocalizationService, or the cast throws. Every argument except
        // the key is passed as null.
        SayKitLocalization sayKitLocalization = ((LocalizationService) localizationProvider).localize(key, null, null, null, null, null);
        if (sayKitLocalization instanceof SayKitLocalization.Default) {
            text = ((SayKitLocalization.Default) sayKitLocalization).getText();
        } else if (sayKitLocalization instanceof SayKitLocalization.NotFound) {
            // A key with no entry returns the key itself, so "menu_title" with no entry shows as
            // "menu_title".
            text = sayKitLocalization.getKey();
        } else if (sayKitLocalization instanceof SayKitLocalization.Translated) {
            text = ((SayKitLocalization.Translated) sayKitLocalization).getText();
        } else {
            // Reached only by a SayKitLocalization subtype that is not listed above.
            throw new NoWhenBranchMatchedException();
        }
        return text;
    }
}
