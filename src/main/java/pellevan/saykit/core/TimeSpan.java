/*
 * Wraps a kotlin.time Duration kept as its raw long, which is read back through Duration
 * functions. ZERO wraps the zero duration.
 */
package pellevan.saykit.core;

import kotlin.time.Duration;

/**
 * Wrapper around a raw Duration value.
 */
public final class TimeSpan {

    public static final TimeSpan ZERO = new TimeSpan(Durations.zeroDuration());

    public final long value;

    public TimeSpan(long duration) {
        value = duration;
    }
}
