/*
 * Services UserIdManager forwards to: player info, logging, crash reporting, device id and the
 * analytics helper.
 */
package pellevan.saykit.core;

public interface AppComponent extends DependenciesLowerD2 {
    PlayerInfo getPlayerInfo();
    Logger getLogger();
    CrashReporter getCrashReporter();
    DeviceIdHolder getDeviceIdHolder();
    AnalyticsHelper getAnalyticsHelper();
}
