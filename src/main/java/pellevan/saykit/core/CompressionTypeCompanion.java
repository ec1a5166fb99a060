/*
 * CompressionType's Companion; CompressionTypeFactory maps a type code to its constant.
 */
package pellevan.saykit.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompressionTypeCompanion {
    public CompressionTypeCompanion(DefaultConstructorMarker marker) {
    }
}
