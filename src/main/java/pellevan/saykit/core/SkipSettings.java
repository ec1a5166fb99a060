/*
 * Mutable set of ad-skip settings: one int per rule plus a group name, accessed through plain
 * getters and setters that share the fields' snake_case names. Clone copies every field into a
 * fresh object, so callers can adjust the copy without touching the original. The group String
 * reference is shared between the two, which causes no trouble because strings are immutable. A
 * new instance starts with an empty group and every int at zero.
 */
package pellevan.saykit.core;

public final class SkipSettings implements GroupRecord {
    private int smart;
    private int force_impression_every;
    /**
     * The only non-int field; it defaults to an empty string rather than null.
     */
    private String group = "";
    private int show_popup;
    private int skip_after_interstitial;
    private int skip_after_rewarded;
    private int skip_after_start;
    private int skip_period_duration;
    private int skip_period_limit;
    private int skip_after_first_app_start;

    /**
     * Fields are copied one by one, so a field added later must be added here too, or clones will
     * keep its default value.
     */
    public final SkipSettings Clone() {
        SkipSettings skipSettings = new SkipSettings();
        skipSettings.group = group;
        skipSettings.skip_after_start = skip_after_start;
        skipSettings.skip_after_first_app_start = skip_after_first_app_start;
        skipSettings.skip_after_interstitial = skip_after_interstitial;
        skipSettings.skip_after_rewarded = skip_after_rewarded;
        skipSettings.skip_period_duration = skip_period_duration;
        skipSettings.skip_period_limit = skip_period_limit;
        skipSettings.force_impression_every = force_impression_every;
        skipSettings.show_popup = show_popup;
        skipSettings.smart = smart;
        return skipSettings;
    }

    public final int getForce_impression_every() {
        return force_impression_every;
    }

    public final String getGroup() {
        return group;
    }

    public final int getShow_popup() {
        return show_popup;
    }

    public final int getSkip_after_first_app_start() {
        return skip_after_first_app_start;
    }

    public final int getSkip_after_interstitial() {
        return skip_after_interstitial;
    }

    public final int getSkip_after_rewarded() {
        return skip_after_rewarded;
    }

    public final int getSkip_after_start() {
        return skip_after_start;
    }

    public final int getSkip_period_duration() {
        return skip_period_duration;
    }

    public final int getSkip_period_limit() {
        return skip_period_limit;
    }

    public final int getSmart() {
        return smart;
    }

    public final void setForce_impression_every(int value) {
        force_impression_every = value;
    }

    /**
     * There is no null check, so after setGroup(null), getGroup returns null and Clone copies that
     * null.
     */
    public final void setGroup(String value) {
        group = value;
    }

    public final void setShow_popup(int value) {
        show_popup = value;
    }

    public final void setSkip_after_first_app_start(int value) {
        skip_after_first_app_start = value;
    }

    public final void setSkip_after_interstitial(int value) {
        skip_after_interstitial = value;
    }

    public final void setSkip_after_rewarded(int value) {
        skip_after_rewarded = value;
    }

    public final void setSkip_after_start(int value) {
        skip_after_start = value;
    }

    public final void setSkip_period_duration(int value) {
        skip_period_duration = value;
    }

    public final void setSkip_period_limit(int value) {
        skip_period_limit = value;
    }

    public final void setSmart(int value) {
        smart = value;
    }
}
