/*
 * The result of a localization lookup: the key's default text, its translation, or not found.
 */
package pellevan.saykit

sealed class SayKitLocalization(val key: String) {
    class Default(key: String, val text: String) : SayKitLocalization(key)

    class NotFound(key: String) : SayKitLocalization(key)

    class Translated(key: String, val text: String) : SayKitLocalization(key)
}
