/*
 * Empty marker interface for activity-related events, which ActivityResultEvent extends.
 */
package pellevan.saykit.core;

public interface ActivityEvent {
}
