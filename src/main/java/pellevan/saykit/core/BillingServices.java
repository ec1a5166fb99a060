/*
 * Interface bundling billing, logging, analytics, config and settings access.
 */
package pellevan.saykit.core;

public interface BillingServices {
    BillingManager getBilling();
    Logger getLogger();
    AnalyticsSink getEventSender();
    ConfigStore getConfig();
    ConfigHolder getSettings();
}
