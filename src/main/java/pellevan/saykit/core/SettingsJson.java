/*
 * Converts a RemoteConfig to one JSON object and applies JSON patches back onto one. toJson writes
 * seven top-level keys: it serializes six sections with Gson through explicit type objects and
 * embeds game_settings as parsed JSON. applyJson reads the same keys, each of them optional. It
 * merges the list sections by replacing matched entries, updates ads_settings and settings field
 * by field, swaps runtime whole and stores game_settings as raw text. Both methods share the Gson
 * instance from GsonHolder and work directly on the RemoteConfig they are given.
 */
package pellevan.saykit.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SettingsJson {
    /**
     * Each section becomes a JsonElement first, so the result is one nested object rather than
     * strings of escaped JSON. The write type objects give Gson the generic element types, which
     * erased list classes alone could not supply.
     */
    public static String toJson(RemoteConfig remoteConfig) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("ads_places", GsonHolder.getGson().toJsonTree(remoteConfig.getAds_places(), new AdsPlacesWriteType().getType()));
        jsonObject.add("ads_groups", GsonHolder.getGson().toJsonTree(remoteConfig.getAds_groups(), new AdsGroupsWriteType().getType()));
        jsonObject.add("ads_settings", GsonHolder.getGson().toJsonTree(remoteConfig.getAds_settings(), new AdsSettingsWriteType().getType()));
        jsonObject.add("game_messages", GsonHolder.getGson().toJsonTree(remoteConfig.getGame_messages(), new GameMessagesWriteType().getType()));
        jsonObject.add("runtime", GsonHolder.getGson().toJsonTree(remoteConfig.getRuntime(), new RuntimeWriteType().getType()));
        jsonObject.add("settings", GsonHolder.getGson().toJsonTree(remoteConfig.getSettings(), new SettingsWriteType().getType()));
        // RemoteConfig keeps game_settings as JSON text, so it is parsed back into a tree here.
        // Text that is not valid JSON makes this call throw, and no string is returned.
        jsonObject.add("game_settings", JsonParser.parseString(remoteConfig.getGameSettingsJson()));
        // JsonObject.toString emits compact JSON with no whitespace between tokens.
        return jsonObject.toString();
    }

    /**
     * Changes config in place and returns nothing. Absent keys leave their sections untouched, so
     * an input of {} changes nothing. Sections run in a fixed order, and a failure in a later one
     * leaves the earlier ones already applied, so callers cannot count on all-or-nothing updates.
     */
    public static void applyJson(RemoteConfig config, String source) {
        // getAsJsonObject throws IllegalStateException when the root is an array or a primitive,
        // before any section is touched.
        JsonObject jsonObject = JsonParser.parseString(source).getAsJsonObject();
        if (jsonObject.has("ads_places")) {
            // Works on a new copy of the current list, so the stored list is swapped by
            // setAds_places only after the merge and is never edited while being iterated.
            List<AdsPlace> mutableList = CollectionsKt.toMutableList(config.getAds_places());
            Object fromJson = GsonHolder.getGson().fromJson(jsonObject.get("ads_places"), new AdsPlacesReadType().getType());
            // A null result, as from a JSON null value, is rejected with IllegalArgumentException
            // rather than clearing the list.
            if (fromJson != null) {
                List list = (List) fromJson;
                Iterator it = list.iterator();
                // Each incoming entry first removes every existing entry that SamePlaceFilter
                // matches against it, and then all incoming entries are appended in their JSON
                // order. For example, current [A, B, C] and incoming [B2, D], where B2 matches B,
                // give [A, C, B2, D]. Two incoming entries that match each other are both kept,
                // because removal only runs before they are added.
                while (it.hasNext()) {
                    CollectionsKt.removeAll((List) mutableList, new SamePlaceFilter((AdsPlace) it.next()));
                }
                mutableList.addAll(list);
                // The setter receives the new merged list; the list read at the start is left
                // unchanged.
                config.setAds_places(mutableList);
            } else {
                throw new IllegalArgumentException("Failed to deserialize json");
            }
        }
        if (jsonObject.has("ads_groups")) {
            // Same merge as ads_places, matched by SameGroupFilter.
            List<SkipSettings> mutableList2 = CollectionsKt.toMutableList(config.getAds_groups());
            Object fromJson2 = GsonHolder.getGson().fromJson(jsonObject.get("ads_groups"), new AdsGroupsReadType().getType());
            if (fromJson2 != null) {
                List list2 = (List) fromJson2;
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    CollectionsKt.removeAll((List) mutableList2, new SameGroupFilter((SkipSettings) it2.next()));
                }
                mutableList2.addAll(list2);
                config.setAds_groups(mutableList2);
            } else {
                throw new IllegalArgumentException("Failed to deserialize json");
            }
        }
        if (jsonObject.has("ads_settings")) {
            // ads_settings is patched on the existing AdsSettings object rather than replaced.
            // Only keys present in the JSON overwrite fields, so a patch holding just
            // banner_placement keeps every other setting, and keys not listed below are ignored.
            AdsSettings ads_settings = config.getAds_settings();
            // A non-object ads_settings value makes getAsJsonObject throw after ads_places and
            // ads_groups have already been applied.
            JsonObject asJsonObject = jsonObject.get("ads_settings").getAsJsonObject();
            if (asJsonObject.has("banner_placement")) {
                // getAsString returns the text of a JSON string or number. The getAsInt calls
                // below also accept a numeric string such as "5", but non-numeric text throws
                // NumberFormatException partway through this block, leaving the fields set above
                // it already changed.
                ads_settings.setBanner_placement(asJsonObject.get("banner_placement").getAsString());
            }
            if (asJsonObject.has("interstitial_placement")) {
                ads_settings.setInterstitial_placement(asJsonObject.get("interstitial_placement").getAsString());
            }
            if (asJsonObject.has("rewarded_placement")) {
                ads_settings.setRewarded_placement(asJsonObject.get("rewarded_placement").getAsString());
            }
            if (asJsonObject.has("bidding_interstitial_placement")) {
                ads_settings.setBidding_interstitial_placement(asJsonObject.get("bidding_interstitial_placement").getAsString());
            }
            if (asJsonObject.has("bidding_rewarded_placement")) {
                ads_settings.setBidding_rewarded_placement(asJsonObject.get("bidding_rewarded_placement").getAsString());
            }
            if (asJsonObject.has("watchdog_interstitial")) {
                ads_settings.setWatchdog_interstitial(asJsonObject.get("watchdog_interstitial").getAsInt());
            }
            if (asJsonObject.has("watchdog_rewarded")) {
                ads_settings.setWatchdog_rewarded(asJsonObject.get("watchdog_rewarded").getAsInt());
            }
            if (asJsonObject.has("banner_disabled")) {
                // banner_disabled and the other enabled or disabled flags are ints, not booleans,
                // so a JSON true fails in getAsInt instead of converting to 1.
                ads_settings.setBanner_disabled(asJsonObject.get("banner_disabled").getAsInt());
            }
            if (asJsonObject.has("banner_bg_color")) {
                ads_settings.setBanner_bg_color(asJsonObject.get("banner_bg_color").getAsString());
            }
            if (asJsonObject.has("banner_bg_padding")) {
                ads_settings.setBanner_bg_padding(asJsonObject.get("banner_bg_padding").getAsInt());
            }
            // ping_events appears in both ads_settings and settings, and each JSON block sets only
            // its own object's field.
            if (asJsonObject.has("ping_events")) {
                ads_settings.setPing_events(asJsonObject.get("ping_events").getAsString());
            }
            if (asJsonObject.has("bidding_enabled")) {
                ads_settings.setBidding_enabled(asJsonObject.get("bidding_enabled").getAsInt());
            }
            if (asJsonObject.has("bidding_fb_enabled")) {
                ads_settings.setBidding_fb_enabled(asJsonObject.get("bidding_fb_enabled").getAsInt());
            }
            if (asJsonObject.has("bidding_fb_app")) {
                ads_settings.setBidding_fb_app(asJsonObject.get("bidding_fb_app").getAsString());
            }
            if (asJsonObject.has("bidding_fb_interstitial")) {
                ads_settings.setBidding_fb_interstitial(asJsonObject.get("bidding_fb_interstitial").getAsString());
            }
            if (asJsonObject.has("bidding_fb_rewarded")) {
                ads_settings.setBidding_fb_rewarded(asJsonObject.get("bidding_fb_rewarded").getAsString());
            }
            if (asJsonObject.has("bidding_al_enabled")) {
                ads_settings.setBidding_al_enabled(asJsonObject.get("bidding_al_enabled").getAsInt());
            }
            if (asJsonObject.has("bidding_sp_enabled")) {
                ads_settings.setBidding_sp_enabled(asJsonObject.get("bidding_sp_enabled").getAsInt());
            }
            if (asJsonObject.has("track_waterfall")) {
                ads_settings.setTrack_waterfall(asJsonObject.get("track_waterfall").getAsInt());
            }
            if (asJsonObject.has("saymed_enabled")) {
                ads_settings.setSaymed_enabled(asJsonObject.get("saymed_enabled").getAsInt());
            }
            if (asJsonObject.has("saymed_banner_id")) {
                ads_settings.setSaymed_banner_id(asJsonObject.get("saymed_banner_id").getAsString());
            }
            if (asJsonObject.has("saymed_interstitial_id")) {
                ads_settings.setSaymed_interstitial_id(asJsonObject.get("saymed_interstitial_id").getAsString());
            }
            if (asJsonObject.has("saymed_rewarded_id")) {
                ads_settings.setSaymed_rewarded_id(asJsonObject.get("saymed_rewarded_id").getAsString());
            }
            if (asJsonObject.has("maxsdk_enabled")) {
                ads_settings.setMaxsdk_enabled(asJsonObject.get("maxsdk_enabled").getAsInt());
            }
            if (asJsonObject.has("maxsdk_key")) {
                ads_settings.setMaxsdk_key(asJsonObject.get("maxsdk_key").getAsString());
            }
            if (asJsonObject.has("maxsdk_banner_id")) {
                ads_settings.setMaxsdk_banner_id(asJsonObject.get("maxsdk_banner_id").getAsString());
            }
            if (asJsonObject.has("maxsdk_native_id")) {
                ads_settings.setMaxsdk_native_id(asJsonObject.get("maxsdk_native_id").getAsString());
            }
            if (asJsonObject.has("maxsdk_interstitial_id")) {
                ads_settings.setMaxsdk_interstitial_id(asJsonObject.get("maxsdk_interstitial_id").getAsString());
            }
            if (asJsonObject.has("maxsdk_interstitial_ids")) {
                // Unlike the top-level lists, this id list is replaced wholesale by the
                // deserialized one, with no matching against old entries. A JSON null is rejected
                // as it is for ads_places.
                Object fromJson3 = GsonHolder.getGson().fromJson(asJsonObject.get("maxsdk_interstitial_ids"), new StringListToken().getType());
                if (fromJson3 != null) {
                    ads_settings.setMaxsdk_interstitial_ids((List) fromJson3);
                } else {
                    throw new IllegalArgumentException("Failed to deserialize json");
                }
            }
            if (asJsonObject.has("maxsdk_rewarded_id")) {
                ads_settings.setMaxsdk_rewarded_id(asJsonObject.get("maxsdk_rewarded_id").getAsString());
            }
            if (asJsonObject.has("maxsdk_rewarded_ids")) {
                // Same wholesale replacement and null check as maxsdk_interstitial_ids.
                Object fromJson4 = GsonHolder.getGson().fromJson(asJsonObject.get("maxsdk_rewarded_ids"), new StringListToken().getType());
                if (fromJson4 != null) {
                    ads_settings.setMaxsdk_rewarded_ids((List) fromJson4);
                } else {
                    throw new IllegalArgumentException("Failed to deserialize json");
                }
            }
            if (asJsonObject.has("disabled_networks")) {
                ads_settings.setDisabled_networks(asJsonObject.get("disabled_networks").getAsString());
            }
            if (asJsonObject.has("amazon_aps_enabled")) {
                ads_settings.setAmazon_aps_enabled(asJsonObject.get("amazon_aps_enabled").getAsInt());
            }
            if (asJsonObject.has("amazon_aps_app_id")) {
                ads_settings.setAmazon_aps_app_id(asJsonObject.get("amazon_aps_app_id").getAsString());
            }
            if (asJsonObject.has("amazon_aps_banner_slot_id")) {
                ads_settings.setAmazon_aps_banner_slot_id(asJsonObject.get("amazon_aps_banner_slot_id").getAsString());
            }
            if (asJsonObject.has("amazon_aps_banner_leader_slot_id")) {
                ads_settings.setAmazon_aps_banner_leader_slot_id(asJsonObject.get("amazon_aps_banner_leader_slot_id").getAsString());
            }
            if (asJsonObject.has("amazon_aps_inter_slot_id")) {
                ads_settings.setAmazon_aps_inter_slot_id(asJsonObject.get("amazon_aps_inter_slot_id").getAsString());
            }
            if (asJsonObject.has("amazon_aps_rewarded_slot_id")) {
                ads_settings.setAmazon_aps_rewarded_slot_id(asJsonObject.get("amazon_aps_rewarded_slot_id").getAsString());
            }
            // The timeout, attempt, delay and cost fields are plain ints with no range check, so
            // zero or negative values pass through unchanged.
            if (asJsonObject.has("interstitial_timeout")) {
                ads_settings.setInterstitial_timeout(asJsonObject.get("interstitial_timeout").getAsInt());
            }
            if (asJsonObject.has("interstitial_timeout_hidden")) {
                ads_settings.setInterstitial_timeout_hidden(asJsonObject.get("interstitial_timeout_hidden").getAsInt());
            }
            if (asJsonObject.has("interstitial_noads_hidden")) {
                ads_settings.setInterstitial_noads_hidden(asJsonObject.get("interstitial_noads_hidden").getAsInt());
            }
            if (asJsonObject.has("interstitial_autoshow_disabled")) {
                ads_settings.setInterstitial_autoshow_disabled(asJsonObject.get("interstitial_autoshow_disabled").getAsInt());
            }
            if (asJsonObject.has("banner_attempts")) {
                ads_settings.setBanner_attempts(asJsonObject.get("banner_attempts").getAsInt());
            }
            if (asJsonObject.has("banner_refresh_timeout")) {
                ads_settings.setBanner_refresh_timeout(asJsonObject.get("banner_refresh_timeout").getAsInt());
            }
            if (asJsonObject.has("native_attempts")) {
                ads_settings.setNative_attempts(asJsonObject.get("native_attempts").getAsInt());
            }
            if (asJsonObject.has("native_refresh_timeout")) {
                ads_settings.setNative_refresh_timeout(asJsonObject.get("native_refresh_timeout").getAsInt());
            }
            if (asJsonObject.has("smart_interstitial_delay")) {
                ads_settings.setSmart_interstitial_delay(asJsonObject.get("smart_interstitial_delay").getAsInt());
            }
            if (asJsonObject.has("smart_interstitial_max_sessions")) {
                ads_settings.setSmart_interstitial_max_sessions(asJsonObject.get("smart_interstitial_max_sessions").getAsInt());
            }
            if (asJsonObject.has("native_max_cost")) {
                ads_settings.setNative_max_cost(asJsonObject.get("native_max_cost").getAsInt());
            }
            if (asJsonObject.has("native_refresh_min_timeout")) {
                ads_settings.setNative_refresh_min_timeout(asJsonObject.get("native_refresh_min_timeout").getAsInt());
            }
            if (asJsonObject.has("interstitial_reward_enabled")) {
                ads_settings.setInterstitial_reward_enabled(asJsonObject.get("interstitial_reward_enabled").getAsInt());
            }
            if (asJsonObject.has("levelplay_key")) {
                ads_settings.setLevelplay_key(asJsonObject.get("levelplay_key").getAsString());
            }
        }
        if (jsonObject.has("game_messages")) {
            // Same merge as ads_places, matched by SameKeyFilter.
            List<GameMessage> mutableList3 = CollectionsKt.toMutableList(config.getGame_messages());
            Object fromJson5 = GsonHolder.getGson().fromJson(jsonObject.get("game_messages"), new GameMessagesReadType().getType());
            if (fromJson5 != null) {
                List list3 = (List) fromJson5;
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    CollectionsKt.removeAll((List) mutableList3, new SameKeyFilter((GameMessage) it3.next()));
                }
                mutableList3.addAll(list3);
                config.setGame_messages(mutableList3);
            } else {
                throw new IllegalArgumentException("Failed to deserialize json");
            }
        }
        if (jsonObject.has("runtime")) {
            // runtime is replaced by a freshly deserialized SdkConfig rather than merged, so
            // fields missing from the JSON do not keep their previous values.
            Object fromJson6 = GsonHolder.getGson().fromJson(jsonObject.get("runtime"), new RuntimeReadType().getType());
            if (fromJson6 != null) {
                config.setRuntime((SdkConfig) fromJson6);
            } else {
                throw new IllegalArgumentException("Failed to deserialize json");
            }
        }
        if (jsonObject.has("settings")) {
            // settings is patched field by field, like ads_settings, over four keys; any other
            // keys in the JSON are ignored.
            AnrServiceConfig settings = config.getSettings();
            JsonObject asJsonObject2 = jsonObject.get("settings").getAsJsonObject();
            if (asJsonObject2.has("ping_events")) {
                settings.setPing_events(asJsonObject2.get("ping_events").getAsString());
            }
            // The ANR fields go through getAsInt, so they follow the same numeric rules as the
            // ads_settings integers.
            if (asJsonObject2.has("anr_service_enabled")) {
                settings.setAnr_service_enabled(asJsonObject2.get("anr_service_enabled").getAsInt());
            }
            if (asJsonObject2.has("anr_service_timeout")) {
                settings.setAnr_service_timeout(asJsonObject2.get("anr_service_timeout").getAsInt());
            }
            if (asJsonObject2.has("anr_service_type")) {
                settings.setAnr_service_type(asJsonObject2.get("anr_service_type").getAsInt());
            }
        }
        // Presence of the key alone triggers the copy, so a JSON null here is stored as the text
        // null.
        if (jsonObject.has("game_settings")) {
            // toString stores the element as JSON text whatever its kind, so an object stays an
            // object and a string value keeps its quotes. toJson parses this text back, which
            // closes the round trip.
            config.setGameSettingsJson(jsonObject.get("game_settings").toString());
        }
    }
}
