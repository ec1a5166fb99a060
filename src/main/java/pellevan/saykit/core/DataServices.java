/*
 * Contract returning the data store, error reporter and data sync service together.
 */
package pellevan.saykit.core;

public interface DataServices extends DependenciesP0 {
    DataStore getDataStore();

    ErrorReporter getErrorReporter();

    DataSyncService getDataSyncService();
}
