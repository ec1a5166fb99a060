/*
 * Gives access to an AdLoader together with an Android Context.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface LoaderContextProvider {
    AdLoader getAdLoader();
    Context getContext();
}
