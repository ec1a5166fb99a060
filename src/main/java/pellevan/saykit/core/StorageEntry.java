/*
 * Empty interface with no members, used purely as a type for StorageEntry values.
 */
package pellevan.saykit.core;

public interface StorageEntry {
}
