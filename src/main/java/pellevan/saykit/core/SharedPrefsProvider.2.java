package pellevan.saykit.core;

import android.content.SharedPreferences;

/**
 * Exposes the SharedPreferences instance used for storage.
 */
public interface SharedPrefsProvider {
    SharedPreferences getStoragePreferences();
}
