/*
 * Supplies an Android Context; AppEventsLogWrapper builds its events logger from it.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextHolder extends DependenciesLowerO {
    Context getContext();
}
