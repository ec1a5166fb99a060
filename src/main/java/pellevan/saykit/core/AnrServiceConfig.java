/*
 * Holds four settings as a mutable bean, with a getter and a setter for each field and Clone to
 * copy them all into a new instance. Nothing converts or checks the values, so any int or string,
 * including null, that a setter stores is returned unchanged.
 */
package pellevan.saykit.core;

public final class AnrServiceConfig {
    /**
     * Starts as an empty string rather than null, so a new instance returns a usable value before
     * any setter runs, while the three int fields start at 0.
     */
    private String ping_events = "";
    private int anr_service_enabled;
    private int anr_service_timeout;
    private int anr_service_type;
/**
 * Copies field by field. The String is shared rather than duplicated, which is harmless because
 * Java strings are immutable, so setter calls on the copy never change the original.
 */
public final AnrServiceConfig Clone() {
        AnrServiceConfig copy = new AnrServiceConfig();
        copy.ping_events = ping_events;
        copy.anr_service_enabled = anr_service_enabled;
        copy.anr_service_timeout = anr_service_timeout;
        copy.anr_service_type = anr_service_type;
        return copy;
    }

public final int getAnr_service_enabled() {
        return anr_service_enabled;
    }

public final int getAnr_service_timeout() {
        return anr_service_timeout;
    }

public final int getAnr_service_type() {
        return anr_service_type;
    }

public final String getPing_events() {
        return ping_events;
    }

public final void setAnr_service_enabled(int anr_service_enabled) {
        this.anr_service_enabled = anr_service_enabled;
    }

public final void setAnr_service_timeout(int anr_service_timeout) {
        this.anr_service_timeout = anr_service_timeout;
    }

public final void setAnr_service_type(int anr_service_type) {
        this.anr_service_type = anr_service_type;
    }

public final void setPing_events(String ping_events) {
        this.ping_events = ping_events;
    }
}
