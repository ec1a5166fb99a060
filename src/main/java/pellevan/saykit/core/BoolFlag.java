/*
 * Immutable boolean wrapper; BoolFlagAdapter maps JSON 1 to TRUE and any other integer to FALSE.
 */
package pellevan.saykit.core;

public final class BoolFlag {

    public static final BoolFlag FALSE = new BoolFlag(false);

    public static final BoolFlag TRUE = new BoolFlag(true);

    public final boolean value;

    public BoolFlag(boolean value) {
        this.value = value;
    }
}
