/*
 * Declares the prefs file info, storage location, logger and analytics sink that are needed.
 */
package pellevan.saykit.core;

public interface PlayerPrefsDependencies extends DependenciesLowerP3 {
    PlayerPrefsInfo getPlayerPrefsInfo();

    Logger getLogger();

    AnalyticsSink getAnalyticsSink();

    StorageLocation getStorageLocation();
}
