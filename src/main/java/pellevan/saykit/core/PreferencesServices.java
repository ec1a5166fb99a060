/*
 * Contract bundling the logger, error reporting, analytics, user storage and the SharedPreferences
 * used for storage.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

public interface PreferencesServices {
    Logger getLogger();

    ErrorReporter getErrorReporter();

    AnalyticsTracker getAnalyticsTracker();

    StorageEntry getStorageEntry();

    UserStorage getUserStorage();

    SharedPreferences getStoragePreferences();
}
