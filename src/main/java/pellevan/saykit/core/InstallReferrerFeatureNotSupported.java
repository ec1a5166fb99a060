/*
 * Stateless result value with no fields. toString returns a fixed, readable name.
 */
package pellevan.saykit.core;

/**
 * Install referrer result when the feature is not supported.
 */
public final class InstallReferrerFeatureNotSupported implements InstallReferrerResult {

    @Override
    public String toString() {
        return "InstallReferrerResult.FeatureNotSupported";
    }
}
