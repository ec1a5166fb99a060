/*
 * Loads the last session ID and the last time text from SharedPreferences once, at construction,
 * and saves new values under the same keys.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

import pellevan.shared.util.StringKt;

public final class SessionStore implements SessionDependencies, SharedPrefsProvider {

    /**
     * Returns null when the key is absent. A present value is passed through
     * StringKt.trimOrNullIfBlank.
     */
    public static String readTrimmedString(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value != null) {
            return StringKt.trimOrNullIfBlank(value);
        }
        return null;
    }

    public final SharedPrefsProvider delegate;

    /**
     * Final and set only here, so it keeps the value stored before any save made through this
     * object.
     */
    public final String lastSession;

    public final String lastTime;

    public SessionStore(ServiceContainer delegate) {
        this.delegate = delegate;
        this.lastSession = readTrimmedString(getPreferences(), "SAYKIT_LAST_SESSION");
        this.lastTime = readTrimmedString(getPreferences(), "SAYKIT_LAST_TIME");
    }

    @Override
    public SharedPreferences getPreferences() {
        return delegate.getPreferences();
    }

    @Override
    public final SharedPreferences getStoragePreferences() {
        return delegate.getStoragePreferences();
    }

    public void saveLastSession(String sessionId) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("SAYKIT_LAST_SESSION", sessionId);
        // apply changes the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    public void saveLastTime(String baseTimeText) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("SAYKIT_LAST_TIME", baseTimeText);
        editor.apply();
    }
}
