/*
 * Provides a Context through the ServiceLocator, and a static way to register the CatalogueManager
 * event callback.
 */
package pellevan.saykit.core;

import android.content.Context;

import pellevan.shared.platform.CatalogueManager;

public final class CatalogueCallbackHolder implements CatalogueContextProvider {
    
    public final CatalogueContextProvider delegate;

    public CatalogueCallbackHolder(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final Context getContext() {
        return delegate.getContext();
    }

    /**
     * Static, so it can be called without an instance; it only forwards to
     * CatalogueManager.setEventCallback.
     */
    public static void setCatalogueCallback(CatalogueManager.EventCallback callback) {
        CatalogueManager.setEventCallback(callback);
    }
}
