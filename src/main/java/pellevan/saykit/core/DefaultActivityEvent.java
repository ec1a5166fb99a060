/*
 * Stateless ActivityEvent marker that exposes one shared INSTANCE, since the type carries no data.
 */
package pellevan.saykit.core;

public final class DefaultActivityEvent implements ActivityEvent {
    public static final DefaultActivityEvent INSTANCE = new DefaultActivityEvent();
}
