/*
 * Carries no payload; on it, AdEventCollector clears the last ad JSON, marks the rewarded ad as
 * failed and finishes the failure.
 */
package pellevan.saykit.core;

public final class RewardedFailedEvent implements AdEvent {
}
