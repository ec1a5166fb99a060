/*
 * Declares a source of the SharedPreferences that stores read from and write to.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

public interface SharedPrefsProvider {
    SharedPreferences getPreferences();
}
