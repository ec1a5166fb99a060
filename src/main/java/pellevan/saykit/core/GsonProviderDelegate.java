/*
 * Presents the service locator as a GsonProvider and forwards getGson, so callers use the
 * locator's Gson instance.
 */
package pellevan.saykit.core;

import com.google.gson.Gson;

public final class GsonProviderDelegate implements GsonProvider {
    public final GsonProvider delegate;

    public GsonProviderDelegate(ServiceLocator serviceLocator) {
        this.delegate = serviceLocator;
    }

    @Override
    public Gson getGson() {
        return this.delegate.getGson();
    }
}
