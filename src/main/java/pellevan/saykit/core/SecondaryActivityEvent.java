/*
 * Stateless ActivityEvent marker with one shared INSTANCE, as the type holds no fields.
 */
package pellevan.saykit.core;

public final class SecondaryActivityEvent implements ActivityEvent {
    public static final SecondaryActivityEvent INSTANCE = new SecondaryActivityEvent();
}
