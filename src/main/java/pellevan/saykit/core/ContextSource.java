/*
 * Interface supplying an Android Context, added to the DependenciesLowerO contract.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ContextSource extends DependenciesLowerO {
    Context getContext();
}
