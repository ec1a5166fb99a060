/*
 * The remote config as the config server sends it and SettingsJson reads and patches it: ad
 * places, ad groups (SkipSettings), ads settings, game messages, runtime values (SdkConfig), ANR
 * settings, and the game's own settings kept as raw JSON text.
 */
package pellevan.saykit.core

class RemoteConfig {
    var ads_places: List<AdsPlace> = emptyList()
    var ads_groups: List<SkipSettings> = emptyList()
    var ads_settings = AdsSettings()
    var game_messages: List<GameMessage> = emptyList()
    var runtime = SdkConfig()
    var settings = AnrServiceConfig()
    var gameSettingsJson = "{}"
}
