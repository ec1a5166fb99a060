/*
 * Reads an int as a flag: only exactly 1 is enabled, so 2 or -1 count as off.
 */
package pellevan.saykit.core;

public abstract class FlagUtils {

    public static final boolean isEnabled(int value) {
        return value == 1;
    }
}
