/*
 * Sends monetary events to the Facebook app events logger held by AppEventsLogWrapper, with the
 * currency fixed to USD. Both methods build a small parameter map, convert it into a Bundle by
 * value type and log the event with the given amount. Only purchases are flushed right away.
 */
package pellevan.saykit.core;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs purchase and value events to Facebook app events.
 */
public final class PurchaseLogger implements PurchaseDependencies, EventDependencies {

    public final EventDependencies delegate;

    public PurchaseLogger(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public AppEventsLogWrapper getAppEventsLogWrapper() {
        return delegate.getAppEventsLogWrapper();
    }

    @Override
    public AnalyticsSink getAnalyticsSink() {
        return delegate.getAnalyticsSink();
    }

    @Override
    public RemoteSettings getRemoteSettings() {
        return delegate.getRemoteSettings();
    }

    /**
     * For example, logPurchase(4.99) logs fb_mobile_purchase with value 4.99 and the parameters
     * fb_content_type=product and fb_currency=USD.
     */
    public void logPurchase(double amount) {
        // LinkedHashMap keeps insertion order, so the parameters enter the Bundle in the order
        // they are put.
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("fb_content_type", "product");
        parameters.put("fb_currency", "USD");
        AppEventsLogWrapper wrapper = delegate.getAppEventsLogWrapper();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Float) {
                bundle.putFloat(entry.getKey(), ((Number) value).floatValue());
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), ((Number) value).intValue());
                continue;
            }
            // Values that are neither Float nor Integer are stored as strings. A non-String value
            // becomes a null string, not its text.
            bundle.putString(entry.getKey(), value instanceof String ? (String) value : null);
        }
        wrapper.logEvent("fb_mobile_purchase", amount, bundle);
        // Flushing sends the queued events now instead of waiting for the logger's own batching.
        delegate.getAppEventsLogWrapper().logger.flush();
    }

    /**
     * Uses the same conversion as logPurchase, but without a content type and without a flush.
     */
    public void logEvent(String eventName, double valueToSum) {
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("fb_currency", "USD");
        AppEventsLogWrapper wrapper = delegate.getAppEventsLogWrapper();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Float) {
                bundle.putFloat(entry.getKey(), ((Number) value).floatValue());
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), ((Number) value).intValue());
                continue;
            }
            bundle.putString(entry.getKey(), value instanceof String ? (String) value : null);
        }
        wrapper.logEvent(eventName, valueToSum, bundle);
    }
}
