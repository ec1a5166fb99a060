/*
 * Interface supplying an Android Context on top of the DependenciesLowerO contract.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface AppContextProvider extends DependenciesLowerO {
    Context getContext();
}
