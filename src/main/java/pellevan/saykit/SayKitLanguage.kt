/*
 * The languages the game can be shown in, each with its Unity SystemLanguage code, which is how a
 * language is stored, and its ISO 639-1 code, which is how it is sent.
 */
package pellevan.saykit

import java.util.Locale

enum class SayKitLanguage(val unityCode: Int, val code: String) {
    Arabic(1, "ar"),
    Chinese(6, "zh"),
    English(10, "en"),
    French(14, "fr"),
    German(15, "de"),
    Hindi(43, "hi"),
    Indonesian(20, "id"),
    Italian(21, "it"),
    Japanese(22, "ja"),
    Korean(23, "ko"),
    Polish(27, "pl"),
    Portuguese(28, "pt"),
    Russian(30, "ru"),
    Spanish(34, "es"),
    Thai(36, "th"),
    Turkish(37, "tr"),
    Ukrainian(38, "uk"),
    Vietnamese(39, "vi");

    companion object {
        /** The language with the given Unity code, or null for a code no language has. */
        fun create(unityCode: Int): SayKitLanguage? = entries.firstOrNull { it.unityCode == unityCode }

        /**
         * The device's language, or null when the game has no such language. The language tag
         * carries the ISO code where Android's Locale keeps a legacy one ("in" for Indonesian).
         */
        fun system(): SayKitLanguage? = entries.firstOrNull { it.code == Locale.getDefault().toLanguageTag().substringBefore('-') }
    }
}
