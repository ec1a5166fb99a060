/*
 * Session and install state drawn from three sources: SharedPreferences for the first-start flag
 * and advertising id, AnalyticsConfig integers for currencies, level and times, and the
 * PlayerInfo singleton for player id, language and user flags. The constructor reads preferences
 * and config once and caches them in fields. Setters update the cached field and persist in the
 * background with apply. Every PlayerInfo access is synchronized on PlayerInfo.INSTANCE.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import pellevan.saykit.SayKitLanguage;

public final class SessionSettings implements UserSession, PreferencesProvider {
    public boolean firstStart;
    public final PreferencesProvider deps;
    public String advertisingId;
    public int hardCurrency;
    public int softCurrency;
    public int level;

    public SessionSettings(ServiceLocator serviceLocator) {
        this.deps = serviceLocator;
        // Defaults to true when the key is absent, so a fresh install reports a first start.
        this.firstStart = getPreferences().getBoolean("first_start", true);

        AnalyticsConfig analyticsConfig = AnalyticsConfig.INSTANCE;

        // Read only during construction; later changes to these config values are not reflected in
        // the fields.
        this.hardCurrency = analyticsConfig.getInt("SAYKIT_ANALYTIC_HCURRENCY");
        this.softCurrency = analyticsConfig.getInt("SAYKIT_ANALYTIC_SCURRENCY");
        this.level = analyticsConfig.getInt("SAYKIT_ANALYTIC_LEVEL");
        // Null until an id has been saved.
        this.advertisingId = getPreferences().getString("advertising_id", null);
    }

    public String getAdvertisingId() {
        return this.advertisingId;
    }

    public void setPlayerId(String playerId) {
        // Holding the PlayerInfo lock across the assignment and the save keeps readers from
        // seeing an update that is only half applied.
        synchronized (PlayerInfo.INSTANCE) {
            PlayerInfo.playerId = playerId;
            PlayerInfo.save();
        }
    }

    public void setAdvertisingId(String adId) {
        this.advertisingId = adId;
        // apply writes in the background, so the field already holds the new value before the
        // write lands.
        this.deps.getPreferences().edit().putString("advertising_id", adId).apply();
    }

    public void markNotFirstStart() {
        // Once saved, later instances read false, and no method here sets it back to true.
        this.firstStart = false;
        this.deps.getPreferences().edit().putBoolean("first_start", false).apply();
    }

    public boolean isFirstStart() {
        return this.firstStart;
    }

    public long getFirstStartTime() {
        int firstStartTimestamp = AnalyticsConfig.INSTANCE.getInt("SAYKIT_FIRST_START_TIMESTAMP");
        // The stored integer is treated as seconds, so 3600 becomes a one-hour Duration.
        return DurationKt.toDuration(firstStartTimestamp, DurationUnit.SECONDS);
    }

    public SayKitLanguage getLanguage() {
        SayKitLanguage language;
        synchronized (PlayerInfo.INSTANCE) {
            language = PlayerInfo.language;
        }
        return language;
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.deps.getPreferences();
    }

    public long getPlayingTime() {
        // Uses the same seconds conversion as getFirstStartTime; 90 becomes a Duration of 90
        // seconds.
        int playingTimeTimestamp = AnalyticsConfig.INSTANCE.getInt("SAYKIT_PLAYING_TIME");
        return DurationKt.toDuration(playingTimeTimestamp, DurationUnit.SECONDS);
    }

    public boolean isSmartUser() {
        boolean smartUser;
        synchronized (PlayerInfo.INSTANCE) {
            smartUser = PlayerInfo.smartUser;
        }
        return smartUser;
    }

    public boolean isConsentGranted() {
        boolean consentGranted;
        synchronized (PlayerInfo.INSTANCE) {
            consentGranted = PlayerInfo.consentGranted;
        }
        return consentGranted;
    }

    public boolean wasRateAppPopupShown() {
        boolean shown;
        synchronized (PlayerInfo.INSTANCE) {
            shown = PlayerInfo.rateAppPopupShown;
        }
        return shown;
    }
}
