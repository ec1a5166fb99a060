/*
 * Declares a source of the SharedPreferences that stores read from and write to.
 * Exposes the SharedPreferences instance used for storage.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

public interface SharedPrefsProvider extends DependenciesLowerW3 {
    SharedPreferences getPreferences();

    SharedPreferences getStoragePreferences();
}
