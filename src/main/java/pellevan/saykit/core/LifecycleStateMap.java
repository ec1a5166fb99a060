/*
 * Maps each Lifecycle.State ordinal to a fixed case number from 1 to 5 for use in switch
 * statements. Ordinals that are not mapped stay 0.
 */
package pellevan.saykit.core;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        // The array is sized by the enum at runtime so every ordinal can index it safely. For
        // example, STARTED maps to 3 whatever its ordinal is.
        int[] map = new int[Lifecycle.State.values().length];
        // Each entry is guarded on its own, so a state missing from the lifecycle library at
        // runtime leaves only its own slot at 0 and does not break class initialization.
        try {
            map[Lifecycle.State.INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Lifecycle.State.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Lifecycle.State.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Lifecycle.State.RESUMED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Lifecycle.State.DESTROYED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$State = map;
    }
}
