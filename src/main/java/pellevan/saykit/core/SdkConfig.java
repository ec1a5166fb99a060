/*
 * Holds a flat set of configuration values, most of them ints, as a mutable bean: each private
 * field has a getter and a setter, and Clone produces an independent copy. Nothing here parses,
 * validates or interprets the values. A fresh instance carries the field initializers, so code
 * that reads a config before any setter runs sees those defaults, several of which are not zero.
 */
package pellevan.saykit.core;

public final class SdkConfig {
    /**
     * Ints without an initializer, such as timestamp and segment, start at 0 under Java's default
     * field values.
     */
    private int timestamp;
    private int segment;
    /**
     * country, ip and hash start as empty strings rather than null, so a new instance returns
     * non-null values from their getters until a setter passes null.
     */
    private String country = "";
    private String ip = "";
    private int debug;
    private int debug_mediation;
    private String hash = "";
    /**
     * status defaults to 1, unlike the int fields around it, so a config that never has setStatus
     * called reports 1.
     */
    private int status = 1;
    private int gdpr_applicable;
    private int request_config_timeout;
    private int consent_ui_ad_mob;
    /**
     * The three fps_tag fields default to 20, 4 and 1 in that order, and a config built without
     * setting them carries these numbers.
     */
    private int fps_tag_min_rate = 20;
    private int fps_tag_min_spikes = 4;
    private int fps_tag_enabled = 1;
    /**
     * From here through firebase_ad_impression_full_data, the fields default to 0, except
     * fb_purchase_ads_revenue, which starts at 1.
     */
    private int disable_rc_v2;
    private int disable_imp_manager;
    private int disable_cv_manager;
    private int disable_fb_purchase_manager;
    private int disable_settings_ping_events;
    private int disable_firebase_ad_impression;
    private int fb_purchase_ads_revenue = 1;
    private int fb_purchase_ads_revenue_session;
    private int fb_purchase_iap_revenue;
    private int firebase_ad_impression_full_data;
    /**
     * vip_expire_at is a plain int like timestamp, and this class does no time arithmetic on
     * either.
     */
    private int vip_expire_at;
    private int device_power_manager_disabled;
    private int disable_new_interstitial_ads;
    private int ads_free_memory_check_enabled;
    private int ads_free_memory_count;
    /**
     * disable_say_catalogue_cache is the only disable_ field that starts at 1 instead of 0.
     */
    private int disable_say_catalogue_cache = 1;
    private int show_app_update_popup;
    private int disable_max_cache;
    private int waterfall_check;
    /**
     * Starts with a fixed non-empty literal, so it is the one String field that is non-empty on a
     * new instance.
     */
    private String max_disable_adapter_key = "x4R1e";
    private int disable_smart;
    private int banner_background_work_disabled;

/**
 * Copies all 36 fields one by one into a new instance. Because ints are values and Strings are
 * immutable, later setter calls on either object never affect the other. A field added to the
 * class must also be copied here, or the clone silently keeps that field's default.
 */
public final SdkConfig Clone() {
        SdkConfig copy = new SdkConfig();
        copy.timestamp = timestamp;
        copy.segment = segment;
        copy.country = country;
        copy.ip = ip;
        copy.debug = debug;
        copy.debug_mediation = debug_mediation;
        copy.hash = hash;
        copy.status = status;
        copy.gdpr_applicable = gdpr_applicable;
        copy.request_config_timeout = request_config_timeout;
        copy.consent_ui_ad_mob = consent_ui_ad_mob;
        copy.fps_tag_min_rate = fps_tag_min_rate;
        copy.fps_tag_min_spikes = fps_tag_min_spikes;
        copy.fps_tag_enabled = fps_tag_enabled;
        copy.disable_rc_v2 = disable_rc_v2;
        copy.disable_imp_manager = disable_imp_manager;
        copy.disable_cv_manager = disable_cv_manager;
        copy.disable_fb_purchase_manager = disable_fb_purchase_manager;
        copy.disable_settings_ping_events = disable_settings_ping_events;
        copy.disable_firebase_ad_impression = disable_firebase_ad_impression;
        copy.fb_purchase_ads_revenue = fb_purchase_ads_revenue;
        copy.fb_purchase_ads_revenue_session = fb_purchase_ads_revenue_session;
        copy.fb_purchase_iap_revenue = fb_purchase_iap_revenue;
        copy.firebase_ad_impression_full_data = firebase_ad_impression_full_data;
        copy.vip_expire_at = vip_expire_at;
        copy.device_power_manager_disabled = device_power_manager_disabled;
        copy.disable_new_interstitial_ads = disable_new_interstitial_ads;
        copy.ads_free_memory_check_enabled = ads_free_memory_check_enabled;
        copy.ads_free_memory_count = ads_free_memory_count;
        copy.disable_say_catalogue_cache = disable_say_catalogue_cache;
        copy.show_app_update_popup = show_app_update_popup;
        copy.disable_max_cache = disable_max_cache;
        copy.waterfall_check = waterfall_check;
        copy.max_disable_adapter_key = max_disable_adapter_key;
        copy.disable_smart = disable_smart;
        copy.banner_background_work_disabled = banner_background_work_disabled;
        return copy;
    }

/**
 * The int getters return the stored number as is. Flags are not turned into booleans, so callers
 * decide how to read 0, 1 or any other value.
 */
public final int getAds_free_memory_check_enabled() {
        return this.ads_free_memory_check_enabled;
    }

    public final int getAds_free_memory_count() {
        return this.ads_free_memory_count;
    }

    public final int getBanner_background_work_disabled() {
        return this.banner_background_work_disabled;
    }

    public final int getConsent_ui_ad_mob() {
        return this.consent_ui_ad_mob;
    }

    /**
     * Returns whatever setCountry last stored, which may be null; the empty default holds only
     * until a setter replaces it.
     */
    public final String getCountry() {
        return this.country;
    }

    public final int getDebug() {
        return this.debug;
    }

    public final int getDebug_mediation() {
        return this.debug_mediation;
    }

    public final int getDevice_power_manager_disabled() {
        return this.device_power_manager_disabled;
    }

    public final int getDisable_cv_manager() {
        return this.disable_cv_manager;
    }

    public final int getDisable_fb_purchase_manager() {
        return this.disable_fb_purchase_manager;
    }

    public final int getDisable_firebase_ad_impression() {
        return this.disable_firebase_ad_impression;
    }

    public final int getDisable_imp_manager() {
        return this.disable_imp_manager;
    }

    public final int getDisable_max_cache() {
        return this.disable_max_cache;
    }

    public final int getDisable_new_interstitial_ads() {
        return this.disable_new_interstitial_ads;
    }

    public final int getDisable_rc_v2() {
        return this.disable_rc_v2;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer, unlike the other disable_
     * getters, which return 0.
     */
    public final int getDisable_say_catalogue_cache() {
        return this.disable_say_catalogue_cache;
    }

    public final int getDisable_settings_ping_events() {
        return this.disable_settings_ping_events;
    }

    public final int getDisable_smart() {
        return this.disable_smart;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer.
     */
    public final int getFb_purchase_ads_revenue() {
        return this.fb_purchase_ads_revenue;
    }

    public final int getFb_purchase_ads_revenue_session() {
        return this.fb_purchase_ads_revenue_session;
    }

    public final int getFb_purchase_iap_revenue() {
        return this.fb_purchase_iap_revenue;
    }

    public final int getFirebase_ad_impression_full_data() {
        return this.firebase_ad_impression_full_data;
    }

    /**
     * Returns 1 unless a setter has changed it.
     */
    public final int getFps_tag_enabled() {
        return this.fps_tag_enabled;
    }

    /**
     * Returns 20 unless setFps_tag_min_rate has stored another value.
     */
    public final int getFps_tag_min_rate() {
        return this.fps_tag_min_rate;
    }

    /**
     * Returns 4 unless setFps_tag_min_spikes has stored another value.
     */
    public final int getFps_tag_min_spikes() {
        return this.fps_tag_min_spikes;
    }

    public final int getGdpr_applicable() {
        return this.gdpr_applicable;
    }

    /**
     * Like getCountry, this yields the empty default only until a setter stores something else,
     * null included.
     */
    public final String getHash() {
        return this.hash;
    }

    public final String getIp() {
        return this.ip;
    }

    /**
     * Returns the literal default until setMax_disable_adapter_key is called, after which it
     * returns the stored value, null included.
     */
    public final String getMax_disable_adapter_key() {
        return this.max_disable_adapter_key;
    }

    public final int getRequest_config_timeout() {
        return this.request_config_timeout;
    }

    public final int getSegment() {
        return this.segment;
    }

    public final int getShow_app_update_popup() {
        return this.show_app_update_popup;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer.
     */
    public final int getStatus() {
        return this.status;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    public final int getVip_expire_at() {
        return this.vip_expire_at;
    }

    public final int getWaterfall_check() {
        return this.waterfall_check;
    }

    /**
     * Setters store the argument with no range or sign check, so negative or very large values are
     * kept exactly as given.
     */
    public final void setAds_free_memory_check_enabled(int ads_free_memory_check_enabled) {
        this.ads_free_memory_check_enabled = ads_free_memory_check_enabled;
    }

    public final void setAds_free_memory_count(int ads_free_memory_count) {
        this.ads_free_memory_count = ads_free_memory_count;
    }

    public final void setBanner_background_work_disabled(int banner_background_work_disabled) {
        this.banner_background_work_disabled = banner_background_work_disabled;
    }

    public final void setConsent_ui_ad_mob(int consent_ui_ad_mob) {
        this.consent_ui_ad_mob = consent_ui_ad_mob;
    }

    /**
     * Accepts null, after which getCountry and any later Clone carry null instead of the empty
     * default.
     */
    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setDebug(int debug) {
        this.debug = debug;
    }

    public final void setDebug_mediation(int debug_mediation) {
        this.debug_mediation = debug_mediation;
    }

    public final void setDevice_power_manager_disabled(int device_power_manager_disabled) {
        this.device_power_manager_disabled = device_power_manager_disabled;
    }

    public final void setDisable_cv_manager(int disable_cv_manager) {
        this.disable_cv_manager = disable_cv_manager;
    }

    public final void setDisable_fb_purchase_manager(int disable_fb_purchase_manager) {
        this.disable_fb_purchase_manager = disable_fb_purchase_manager;
    }

    public final void setDisable_firebase_ad_impression(int disable_firebase_ad_impression) {
        this.disable_firebase_ad_impression = disable_firebase_ad_impression;
    }

    public final void setDisable_imp_manager(int disable_imp_manager) {
        this.disable_imp_manager = disable_imp_manager;
    }

    public final void setDisable_max_cache(int disable_max_cache) {
        this.disable_max_cache = disable_max_cache;
    }

    public final void setDisable_new_interstitial_ads(int disable_new_interstitial_ads) {
        this.disable_new_interstitial_ads = disable_new_interstitial_ads;
    }

    public final void setDisable_rc_v2(int disable_rc_v2) {
        this.disable_rc_v2 = disable_rc_v2;
    }

    public final void setDisable_say_catalogue_cache(int disable_say_catalogue_cache) {
        this.disable_say_catalogue_cache = disable_say_catalogue_cache;
    }

    public final void setDisable_settings_ping_events(int disable_settings_ping_events) {
        this.disable_settings_ping_events = disable_settings_ping_events;
    }

    public final void setDisable_smart(int disable_smart) {
        this.disable_smart = disable_smart;
    }

    public final void setFb_purchase_ads_revenue(int fb_purchase_ads_revenue) {
        this.fb_purchase_ads_revenue = fb_purchase_ads_revenue;
    }

    public final void setFb_purchase_ads_revenue_session(int fb_purchase_ads_revenue_session) {
        this.fb_purchase_ads_revenue_session = fb_purchase_ads_revenue_session;
    }

    public final void setFb_purchase_iap_revenue(int fb_purchase_iap_revenue) {
        this.fb_purchase_iap_revenue = fb_purchase_iap_revenue;
    }

    public final void setFirebase_ad_impression_full_data(int firebase_ad_impression_full_data) {
        this.firebase_ad_impression_full_data = firebase_ad_impression_full_data;
    }

    public final void setFps_tag_enabled(int fps_tag_enabled) {
        this.fps_tag_enabled = fps_tag_enabled;
    }

    public final void setFps_tag_min_rate(int fps_tag_min_rate) {
        this.fps_tag_min_rate = fps_tag_min_rate;
    }

    public final void setFps_tag_min_spikes(int fps_tag_min_spikes) {
        this.fps_tag_min_spikes = fps_tag_min_spikes;
    }

    public final void setGdpr_applicable(int gdpr_applicable) {
        this.gdpr_applicable = gdpr_applicable;
    }

    /**
     * Accepts null just as setCountry does, and Clone then copies the null reference.
     */
    public final void setHash(String hash) {
        this.hash = hash;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Replaces the literal default; passing null or an empty string is stored as is.
     */
    public final void setMax_disable_adapter_key(String max_disable_adapter_key) {
        this.max_disable_adapter_key = max_disable_adapter_key;
    }

    public final void setRequest_config_timeout(int request_config_timeout) {
        this.request_config_timeout = request_config_timeout;
    }

    public final void setSegment(int segment) {
        this.segment = segment;
    }

    public final void setShow_app_update_popup(int show_app_update_popup) {
        this.show_app_update_popup = show_app_update_popup;
    }

    /**
     * Overwrites the default of 1, and once 0 is stored, getStatus can no longer be told apart
     * from an int field that was never set.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the int unchanged; the setter does no unit conversion, so the caller must pass the
     * value in whatever unit the readers expect.
     */
    public final void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public final void setVip_expire_at(int vip_expire_at) {
        this.vip_expire_at = vip_expire_at;
    }

    public final void setWaterfall_check(int waterfall_check) {
        this.waterfall_check = waterfall_check;
    }
}
