/*
 * Contract collecting the purchase, validation, logging, error, analytics, session,
 * config-loading, user-storage and device-id services in one place.
 */
package pellevan.saykit.core;

public interface ServiceComponents {
    PurchaseManager getPurchaseManager();

    PurchaseValidator getPurchaseValidator();

    Logger getLogger();

    ErrorReporter getErrorReporter();

    AnalyticsTracker getAnalyticsTracker();

    SessionManager getSessionManager();

    ConfigLoader getConfigLoader();

    UserStorage getUserStorage();

    DeviceIdProvider getDeviceIdProvider();
}
