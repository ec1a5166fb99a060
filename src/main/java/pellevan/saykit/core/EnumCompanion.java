/*
 * Declares no members; AdsScope keeps one instance in its Companion field.
 */
package pellevan.saykit.core;

public final class EnumCompanion {
}
