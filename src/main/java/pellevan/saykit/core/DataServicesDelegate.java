/*
 * Implements DataServices by forwarding each lookup to the ServiceLocator passed in, so callers
 * can depend on this narrow interface alone.
 */
package pellevan.saykit.core;

public final class DataServicesDelegate implements DataServices {
    public final DataServices services;

    /**
     * The locator is held by reference, and every getter reads through to it at call time, with
     * nothing cached.
     */
    public DataServicesDelegate(ServiceLocator serviceLocator) {
        this.services = serviceLocator;
    }

    @Override
    public final DataStore getDataStore() {
        return this.services.getDataStore();
    }

    @Override
    public final ErrorReporter getErrorReporter() {
        return this.services.getErrorReporter();
    }

    @Override
    public final DataSyncService getDataSyncService() {
        return this.services.getDataSyncService();
    }
}
