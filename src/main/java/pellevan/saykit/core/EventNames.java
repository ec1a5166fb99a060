/*
 * Fixed event names: a list of standard event names in alphabetical order, and two name prefixes.
 */
package pellevan.saykit.core;

public abstract class EventNames {
    
    public static final String[] STANDARD_EVENTS = new String[]{"app_start", "bonus_level_completed", "bonus_level_failed", "bonus_level_started", "crash_report", "iap_android", "interstitial_imp", "level_completed", "level_failed", "level_started", "rewarded_imp", "unity_engine"};

    public static final String[] IMP_PREFIXES = new String[]{"imp_", "ltv_"};
}
