/*
 * Enumerates two compression kinds, each carrying a numeric type code kept in a field (GZIP is 1,
 * Brotli is 2). The static entries field offers the constants as a Kotlin EnumEntries list, built
 * once from values().
 */
package pellevan.saykit.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompressionType {
    GZIP(1),
    Brotli(2);
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final CompressionTypeCompanion Companion = new CompressionTypeCompanion(null);
    final int type;

private CompressionType(int type) {
        this.type = type;
    }

public static EnumEntries<CompressionType> getEntries() {
        return entries;
    }
}
