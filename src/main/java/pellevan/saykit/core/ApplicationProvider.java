/*
 * Interface giving access to the Android Application, which ActivityLifecycleTracker needs to
 * register app-wide callbacks.
 */
package pellevan.saykit.core;

import android.app.Application;

public interface ApplicationProvider extends DependenciesLowerF {
    public Application getApplication();
}
