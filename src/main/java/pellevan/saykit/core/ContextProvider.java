/*
 * Declares a single source for the Android context an object needs.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
