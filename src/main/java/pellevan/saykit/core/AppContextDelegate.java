/*
 * Forwards getContext to the service locator it was built with, so it can serve as an
 * AppContextProvider without holding a Context itself.
 */
package pellevan.saykit.core;

import android.content.Context;

public final class AppContextDelegate implements AppContextProvider {
    public final AppContextProvider delegate;

    public AppContextDelegate(ServiceLocator serviceLocator) {
        this.delegate = serviceLocator;
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }
}
