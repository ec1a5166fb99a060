/*
 * Implements StorageContextProvider by delegating the storage-names and Context lookups to the
 * wrapped ServiceLocator. Each value is resolved at call time and not cached.
 */
package pellevan.saykit.core;

import android.content.Context;

public final class StorageContextDelegate implements StorageContextProvider {
    public final StorageContextProvider provider;

    public StorageContextDelegate(ServiceLocator serviceLocator) {
        this.provider = serviceLocator;
    }

    @Override
    public final StorageNames getStorageNames() {
        return this.provider.getStorageNames();
    }

    @Override
    public final Context getContext() {
        return this.provider.getContext();
    }
}
