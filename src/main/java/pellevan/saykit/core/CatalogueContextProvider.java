/*
 * Supplies an Android Context; CatalogueCallbackHolder implements it by forwarding to the
 * ServiceLocator.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface CatalogueContextProvider extends DependenciesLowerO {
    Context getContext();
}
