/*
 * Builds a lookup table once, when the class loads, from each SayKitLanguage constant's ordinal to
 * a fixed branch number from 1 to 18, for switch statements over languages.
 */
package pellevan.saykit.core;

import pellevan.saykit.SayKitLanguage;

/**
 * Maps each language to its switch branch index.
 */
public abstract class LanguageWhenMappings {

    /**
     * Indexed by ordinal. A language that is not assigned below keeps the default value 0.
     */
    public static final int[] $SwitchMap$pellevan$saykit$SayKitLanguage;

    static {
        // Sized from values() at run time, so the table has a slot for every constant present at
        // that point.
        int[] mapping = new int[SayKitLanguage.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // for that entry only and the rest are still filled.
        try {
            mapping[SayKitLanguage.Arabic.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Chinese.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // For example, English maps to 3, so a switch on a language reads
            // mapping[English.ordinal()] and takes branch 3.
            mapping[SayKitLanguage.English.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.French.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.German.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Hindi.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Indonesian.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Italian.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Japanese.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Korean.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Polish.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Portuguese.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Russian.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Spanish.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Thai.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Turkish.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Ukrainian.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SayKitLanguage.Vietnamese.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after every entry is set, and class initialization completes before other
        // threads can read it, so no reader sees a half-filled table.
        $SwitchMap$pellevan$saykit$SayKitLanguage = mapping;
    }
}
