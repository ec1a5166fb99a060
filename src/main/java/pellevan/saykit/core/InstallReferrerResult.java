/*
 * The outcome of an install referrer lookup.
 */
package pellevan.saykit.core;

public interface InstallReferrerResult {
}
