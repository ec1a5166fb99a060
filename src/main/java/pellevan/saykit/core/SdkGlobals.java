/*
 * Static access to the shared CurrentDuration held in ServiceRegistry, and to Clock.now() narrowed
 * to int.
 */
package pellevan.saykit.core;

import pellevan.shared.platform.CurrentDuration;

public abstract class SdkGlobals {

    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public static CurrentDuration getCurrentDuration() {
        return ServiceRegistry.currentDuration.getValue();
    }

    public static int getElapsedSeconds() {
        return (int) Clock.now();
    }
}
