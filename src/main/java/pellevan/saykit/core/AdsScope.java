/*
 * Enumerates scopes that combine ads, background and game-background states.
 */
package pellevan.saykit.core;

import kotlin.enums.EnumEntriesKt;

public enum AdsScope {
    /**
     * ordinal() and values() follow declaration order, not the numbers in parentheses.
     */
    AdsAll(4),
    AdsAllOrGameBackground(5),
    AdsBackground(2),
    AdsBackgroundAndGameBackground(3),
    All(6),
    GameBackground(1);

    public static final EnumCompanion Companion;

    static {
        EnumEntriesKt.enumEntries(new AdsScope[]{AdsAll, AdsAllOrGameBackground, AdsBackground,
                AdsBackgroundAndGameBackground, All, GameBackground});
        Companion = new EnumCompanion();
    }

    // The code is accepted but not stored.
    AdsScope(int code) {
    }
}
