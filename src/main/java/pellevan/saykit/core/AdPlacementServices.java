/*
 * Groups the accessors a consumer needs for ad placement work, such as impression tracking, user
 * data, analytics, settings, dispatchers and user segments, and an implementation must supply each
 * one.
 */
package pellevan.saykit.core;

public interface AdPlacementServices extends DependenciesP2 {
    ImpressionTracker getImpressionTracker();

    UserDataStore getUserDataStore();

    Logger getLogger();

    PlacementRegistry getPlacementRegistry();

    AnalyticsSink getAnalyticsSink();

    SettingsStore getSettingsStore();

    DispatcherProvider getDispatcherProvider();

    UserSegmentProvider getUserSegmentProvider();
}
