package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider {
    /**
     * The returned Context is used for resources, as CountryResolver does.
     */
    Context getContext();
}
