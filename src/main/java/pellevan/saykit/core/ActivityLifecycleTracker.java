/*
 * Registers activity lifecycle callbacks on the Application supplied by the service locator. The
 * callbacks object receives this tracker so it can reach the tracker as lifecycle events arrive.
 */
package pellevan.saykit.core;

import android.app.Application;

public final class ActivityLifecycleTracker implements ActivityTracker, ApplicationProvider {
    public final ApplicationProvider deps;
    public int startedActivityCount;

    public ActivityLifecycleTracker(ServiceLocator serviceLocator) {
        this.deps = serviceLocator;
    }

    /**
     * Registers an ActivityLifecycleCallbacks instance with the application.
     * The callbacks are used to track the lifecycle events of activities.
     */
    public void registerLifecycleCallbacks() {
        LifecycleCallbacks callbacks = new LifecycleCallbacks(this);

        // Each call registers a new callbacks instance, so calling this twice delivers every event
        // twice.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public Application getApplication() {
        return this.deps.getApplication();
    }
}
