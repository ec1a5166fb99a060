/*
 * Interface exposing an Android Context through a single getter.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface AppContextSource {
    Context getContext();
}
