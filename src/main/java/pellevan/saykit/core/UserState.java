/*
 * Mutable holder of per-user flags, identifiers, a language override and ad-group counters. The
 * getters and setters are plain, with no validation or synchronization. Both maps start as empty
 * read-only maps, so they must be replaced through their setters and cannot be changed in place.
 */
package pellevan.saykit.core;

import java.util.Map;

import kotlin.collections.MapsKt;

import pellevan.saykit.SayKitLanguage;

public final class UserState {
    private boolean consetWasGranted;
    private boolean rateAppPopupWasShowed;
    private String playerId;
    private String idfv;
    /**
     * Null until a language is set.
     */
    private SayKitLanguage overriddenSystemLanguage;
    private boolean isPremium;
    private boolean isSmartUser;
    /**
     * Keyed by string with integer values. MapsKt.emptyMap returns a read-only map, so calling put
     * on the initial value throws UnsupportedOperationException.
     */
    private Map<String, Integer> adsGroupPeriodEnds = MapsKt.emptyMap();
    private Map<String, Integer> adsGroupPeriodImpressions = MapsKt.emptyMap();

    public String getPlayerId() {
        return this.playerId;
    }

    public void setPlayerId(String v) {
        this.playerId = v;
    }

    public String getIdfv() {
        return this.idfv;
    }

    public void setIdfv(String v) {
        this.idfv = v;
    }

    public SayKitLanguage getOverriddenSystemLanguage() {
        return this.overriddenSystemLanguage;
    }

    public void setOverriddenSystemLanguage(SayKitLanguage lang) {
        this.overriddenSystemLanguage = lang;
    }

    public boolean isPremium() {
        return this.isPremium;
    }

    public void setPremium(boolean v) {
        this.isPremium = v;
    }

    public boolean isSmartUser() {
        return this.isSmartUser;
    }

    public void setSmartUser(boolean v) {
        this.isSmartUser = v;
    }

    public boolean getRateAppPopupWasShowed() {
        return this.rateAppPopupWasShowed;
    }

    public void setRateAppPopupWasShowed(boolean v) {
        this.rateAppPopupWasShowed = v;
    }

    public boolean getConsetWasGranted() {
        return this.consetWasGranted;
    }

    public void setConsetWasGranted(boolean v) {
        this.consetWasGranted = v;
    }

    /**
     * Returns the stored map itself, so the caller and this object share it.
     */
    public Map<String, Integer> getAdsGroupPeriodEnds() {
        return this.adsGroupPeriodEnds;
    }

    /**
     * Stores the reference as given; null is accepted and later reads return it.
     */
    public void setAdsGroupPeriodEnds(Map<String, Integer> v) {
        this.adsGroupPeriodEnds = v;
    }

    public Map<String, Integer> getAdsGroupPeriodImpressions() {
        return this.adsGroupPeriodImpressions;
    }

    public void setAdsGroupPeriodImpressions(Map<String, Integer> v) {
        this.adsGroupPeriodImpressions = v;
    }
}
