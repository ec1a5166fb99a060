/*
 * Reads the current duration from SdkGlobals on each call and truncates it to a whole number of
 * seconds.
 */
package pellevan.saykit.core;

import kotlin.time.Duration;

/** Current duration in whole seconds. */
public abstract class Clock {

    public static long now() {
        return SdkGlobals.getCurrentDuration().inWholeSeconds();
    }
}
