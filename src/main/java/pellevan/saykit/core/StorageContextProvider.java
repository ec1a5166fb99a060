/*
 * Interface giving StorageNames together with a Context, extending DependenciesLowerT1.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface StorageContextProvider extends DependenciesLowerT1 {
    StorageNames getStorageNames();

    Context getContext();
}
