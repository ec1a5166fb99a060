/*
 * Forwards tracker and analytics lookups to the ServiceLocator, and carries a mutable mode string.
 */
package pellevan.saykit.core;

public final class ConfigWrapper implements ConfigComponent {
    
    public final ConfigComponent delegate;
    /**
     * Starts as "none"; the field is public and not final, so any holder of this object can change
     * it.
     */
    public String currentMode = "none";

    public ConfigWrapper(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final Tracker getTracker() {
        return delegate.getTracker();
    }

    @Override
    public final AnalyticsSink getAnalytics() {
        return delegate.getAnalytics();
    }
}
