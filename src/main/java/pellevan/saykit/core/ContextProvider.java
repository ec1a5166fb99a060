/*
 * Declares a single source for the Android context an object needs.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider extends DependenciesLowerO {
    /**
     * The returned Context is used for resources, as CountryResolver does.
     */
    Context getContext();
}
