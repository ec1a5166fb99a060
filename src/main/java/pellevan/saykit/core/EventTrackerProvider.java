/*
 * Interface exposing the AnalyticsSink used to send analytics events.
 */
package pellevan.saykit.core;

public interface EventTrackerProvider {
    AnalyticsSink getEventSender();
}
