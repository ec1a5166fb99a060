/*
 * Stateless result value whose only behavior is a fixed, readable name from toString.
 */
package pellevan.saykit.core;

/** Install referrer result for a developer error. */
public final class InstallReferrerDeveloperError implements InstallReferrerResult {

    @Override
    public String toString() {
        return "InstallReferrerResult.DeveloperError";
    }
}
