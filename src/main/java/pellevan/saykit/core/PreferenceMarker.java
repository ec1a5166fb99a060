/*
 * Declares no members. GdprPreferences implements it only as a type tag.
 */
package pellevan.saykit.core;

public interface PreferenceMarker {
}
