/*
 * Static helpers that forward purchase and ad-revenue events to Facebook and Firebase Analytics.
 * The loggers come from lazy holders in ServiceRegistry, and the static block forces
 * ServiceRegistry to initialize first. A Facebook purchase needs fbInitialized to be true;
 * otherwise an error is tracked in its place. Ad impressions are gated by runtime remote config
 * flags.
 */
package pellevan.saykit.core;

import android.os.Bundle;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

public abstract class RevenueTracker {

    /**
     * Starts false, and until it is set to true trackFacebookPurchase reports an error and logs
     * nothing.
     */
    public static boolean fbInitialized = false;

    static {
        // Touching ServiceRegistry.INSTANCE loads that class, so its lazy fields exist before the
        // getters below read them.
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
    }

    public static AppEventsLogWrapper getFacebookLogger(){
        return (AppEventsLogWrapper) ServiceRegistry.appEventsLogWrapper.getValue();
    }

    public static AnalyticsLogger getAnalyticsLogger(){
        return ServiceRegistry.analyticsLogger.getValue();
    }

    public static ConfigStore getConfigStore(){
        return ServiceRegistry.configStore.getValue();
    }

    public static void trackFacebookPurchase(float value, String currency) {
        if (!fbInitialized) {
            EventLogger.log(SayKitCore.analytics(), "em_error", false, false, null, null, 0, 0, 0, 0, "Facebook is not initialized. trackFacebookPurchaseEvent:" + value, null, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("fb_content_type", "product");
            bundle.putString("fb_currency", currency);
            getFacebookLogger().logEvent("fb_mobile_purchase", value, bundle);
            // Flushing right after logging sends the purchase at once instead of waiting for the
            // logger's batch.
            getFacebookLogger().logger.flush();
        }
    }

    public static void trackAdImpression(String adSource, String adUnitName, String adFormat, float value) {
        // A flag of 0 means impressions are reported; any other value skips reporting entirely.
        if (RemoteConfigManager.getConfig().getRuntime().getDisable_firebase_ad_impression() == 0) {
            // Zero or negative revenue is never reported.
            if (value > 0.0f) {
                Bundle bundle = new Bundle();
                // The float is widened to double, so 0.1f is sent as 0.10000000149011612.
                bundle.putDouble("value", (double) value);
                bundle.putString("currency", "USD");
                // Format, platform, source and unit name are added only when the flag equals 1;
                // otherwise the event carries just value and currency.
                if (RemoteConfigManager.getConfig().getRuntime().getFirebase_ad_impression_full_data() == 1) {
                    bundle.putString("ad_format", adFormat);
                    bundle.putString("ad_platform", "aappll");
                    bundle.putString("ad_source", adSource);
                    bundle.putString("ad_unit_name", adUnitName);
                }
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("ad_impression", bundle);
            }
        }
    }

}
