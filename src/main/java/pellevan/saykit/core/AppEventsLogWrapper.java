/*
 * Wraps an AppEventsLogger created from the ServiceLocator's context, and adds a version tag to
 * every event it logs.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public final class AppEventsLogWrapper implements ContextHolder {
    
    public final ContextHolder delegate;
    public final AppEventsLogger logger;

    public AppEventsLogWrapper(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
        // Created once, in the constructor, so the ServiceLocator must already return a usable
        // Context at this point.
        logger = AppEventsLogger.Companion.newLogger(getContext());
    }

    @Override
    public final Context getContext() {
        return this.delegate.getContext();
    }

    public final void logEvent(String eventName, double valueToSum, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The key is put into the caller's own bundle, replacing any "version" value it already
        // had.
        bundle.putString("version", "a2");

        this.logger.logEvent(eventName, valueToSum, bundle);
    }
}
