/*
 * The remote config's ads_settings. SettingsJson patches it field by field; ints start at 0 and
 * strings empty.
 */
package pellevan.saykit.core

/**
 * Every field is a plain var with no checks, so a negative or out-of-range value from the config
 * reaches readers unchanged. DependenciesG exposes an AdsSettings as adsSettings.
 */
class AdsSettings {
    var banner_placement = ""
    var interstitial_placement = ""
    var rewarded_placement = ""
    var bidding_interstitial_placement = ""
    var bidding_rewarded_placement = ""
    var watchdog_interstitial = 0
    var watchdog_rewarded = 0
    var banner_disabled = 0
    var banner_bg_color = ""
    var banner_bg_padding = 0
    var ping_events = ""
    var bidding_enabled = 0
    var bidding_fb_enabled = 0
    var bidding_fb_app = ""
    var bidding_fb_interstitial = ""
    var bidding_fb_rewarded = ""
    var bidding_al_enabled = 0
    var bidding_sp_enabled = 0
    var track_waterfall = 0
    var saymed_enabled = 0
    var saymed_banner_id = ""
    var saymed_interstitial_id = ""
    var saymed_rewarded_id = ""
    var maxsdk_enabled = 0
    var maxsdk_key = ""
    var maxsdk_banner_id = ""
    var maxsdk_native_id = ""
    var maxsdk_interstitial_id = ""
    /**
     * The list fields start empty rather than null, so a reader can iterate them without a null
     * check. Each list sits beside a single-id string of the same prefix, and nothing here keeps
     * the two in step.
     */
    var maxsdk_interstitial_ids: List<String> = emptyList()
    var maxsdk_rewarded_id = ""
    var maxsdk_rewarded_ids: List<String> = emptyList()
    var disabled_networks = ""
    var amazon_aps_enabled = 0
    var amazon_aps_app_id = ""
    var amazon_aps_banner_slot_id = ""
    var amazon_aps_banner_leader_slot_id = ""
    var amazon_aps_inter_slot_id = ""
    var amazon_aps_rewarded_slot_id = ""
    var interstitial_timeout = 0
    var interstitial_timeout_hidden = 0
    var interstitial_noads_hidden = 0
    var interstitial_autoshow_disabled = 0
    var banner_attempts = 0
    var banner_refresh_timeout = 0
    var native_attempts = 0
    var native_refresh_timeout = 0
    var smart_interstitial_delay = 0
    var smart_interstitial_max_sessions = 0
    var native_max_cost = 0
    var native_refresh_min_timeout = 0
    var interstitial_reward_enabled = 0
    var levelplay_key = ""
}
