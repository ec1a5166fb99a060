/*
 * Interface exposing an Android Context, which ContextDelegate implements by forwarding.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface DelegateContextProvider extends DependenciesLowerO {
    Context getContext();
}
