/*
 * Passes SharedPreferences lookups to the service container and writes one GDPR-related flag into
 * them.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper.
 */
public final class GdprPreferences implements PreferenceMarker, SharedPrefsHolder {

    public final SharedPrefsHolder delegate;

    public GdprPreferences(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public SharedPreferences getPreferences() {
        return delegate.getPreferences();
    }

    public void saveGdprOptIn() {
        SharedPreferences.Editor editor = getPreferences().edit();
        // Stores the string "1", not a boolean, so readers must use getString for this key. apply
        // writes to disk asynchronously.
        editor.putString("aps_gdpr_pub_pref_li", "1");
        editor.apply();
    }
}
