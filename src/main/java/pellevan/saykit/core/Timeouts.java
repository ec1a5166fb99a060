/*
 * Three fixed timeouts built as Kotlin Durations of 10, 15 and 20 seconds.
 */
package pellevan.saykit.core;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class Timeouts {

    public static final int VERSION;

    /**
     * A Kotlin Duration is an inline class, so each field holds its packed long encoding; use it
     * through Duration APIs, not as a raw count of seconds.
     */
    public static final long SHORT_TIMEOUT;

    public static final long MEDIUM_TIMEOUT;

    public static final long LONG_TIMEOUT;

    static {
        VERSION = 0;
        DurationUnit unit = DurationUnit.SECONDS;
        SHORT_TIMEOUT = DurationKt.toDuration(10, unit);
        MEDIUM_TIMEOUT = DurationKt.toDuration(15, unit);
        LONG_TIMEOUT = DurationKt.toDuration(20, unit);
    }
}
