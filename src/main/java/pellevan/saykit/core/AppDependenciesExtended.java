/*
 * Interface listing session, referrer, platform, config, app, clock, device, device-state,
 * identifier and build sources plus the events queue. It is a wider set than AppDependencies,
 * adding platform, duration, device state and queue access.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.platform.CurrentDuration;

public interface AppDependenciesExtended {
    SessionSettings getSessionState();

    ReferrerInfo getReferrerInfo();

    PlatformInfo getPlatform();

    RuntimeConfigHolder getRuntimeConfig();

    AppInfo getAppInfo();

    CurrentDuration getCurrentDuration();

    DeviceIdHolder getDeviceInfo();

    DeviceState getDeviceState();

    AdvertisingIdProvider getIdentifiers();

    BuildInfo getBuildInfo();

    EventsQueue getEventsQueue();
}
