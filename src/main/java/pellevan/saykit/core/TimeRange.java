/*
 * Immutable pair of start and end times as longs, with no check that start comes before end.
 */
package pellevan.saykit.core;

public final class TimeRange {

    public final long startTime;

    public final long endTime;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // The extra int is ignored.
    public TimeRange(long startTime, long endTime, int flags) {
        this(startTime, endTime);
    }
}
