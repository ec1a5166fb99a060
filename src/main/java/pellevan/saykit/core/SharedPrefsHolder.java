/*
 * Declares the SharedPreferences source that GdprPreferences forwards to the container.
 */
package pellevan.saykit.core;

import android.content.SharedPreferences;

public interface SharedPrefsHolder extends DependenciesLowerN3 {
    SharedPreferences getPreferences();
}
