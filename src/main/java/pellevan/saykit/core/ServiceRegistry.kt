/*
 * Top-level getters, ServiceRegistry fields and Dependencies fields all hand back Lazy objects
 * taken from ServiceLocator3, so a value read through any of them builds or returns the single
 * instance there. Touching ServiceRegistry or Dependencies initializes ServiceLocator3 and its
 * Lazy wrappers but builds no service; only a value read does.
 */
package pellevan.saykit.core

import com.google.gson.Gson

import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SystemInfo

/*
 * Other names of ServiceLocator3's entries. They hold no instances of their own.
 */

val sayKitContextHolder: Lazy<ServiceLocator> get() = ServiceLocator3.sayKitContextHolder

/**
 * A getter, so each access returns ServiceLocator3.dispatchers itself and never a new Lazy.
 */
val dispatchersHolder: Lazy<AppDispatchers> get() = ServiceLocator3.dispatchers

object ServiceRegistry {
    /**
     * The fields copy references once when ServiceRegistry initializes; since ServiceLocator3's
     * fields are final, the copies always match.
     */
    @JvmField val sayKitContextHolder: Lazy<ServiceLocator> = ServiceLocator3.sayKitContextHolder
    @JvmField val logger: Lazy<Logger> = ServiceLocator3.logger
    @JvmField val analytics: Lazy<AnalyticsSink> = ServiceLocator3.analytics
    /**
     * eventSink and eventSender are the analytics entry again, so all three names yield one
     * AnalyticsSink.
     */
    @JvmField val eventSink: Lazy<AnalyticsSink> = ServiceLocator3.analytics
    @JvmField val eventSender: Lazy<AnalyticsSink> = ServiceLocator3.analytics
    @JvmField val analyticsLogger: Lazy<AnalyticsLogger> = ServiceLocator3.analyticsLogger
    @JvmField val appEventsLogWrapper: Lazy<AppEventsLogWrapper> = ServiceLocator3.appEventsLogWrapper
    @JvmField val appInfo: Lazy<AppInfo> = ServiceLocator3.appInfo
    @JvmField val configHolder: Lazy<ConfigHolder> = ServiceLocator3.configHolder
    @JvmField val configStore: Lazy<ConfigStore> = ServiceLocator3.configStore
    @JvmField val currentDateTime: Lazy<CurrentDateTime> = ServiceLocator3.currentDateTime
    @JvmField val currentDuration: Lazy<CurrentDuration> = ServiceLocator3.currentDuration
    /**
     * The deviceId name holds the AdvertisingIdProvider entry, and vendorId holds the
     * DeviceIdManager entry.
     */
    @JvmField val deviceId: Lazy<AdvertisingIdProvider> = ServiceLocator3.advertisingIdProvider
    @JvmField val vendorId: Lazy<DeviceIdManager> = ServiceLocator3.deviceIdManager
    @JvmField val dispatchers: Lazy<AppDispatchers> = ServiceLocator3.dispatchers
    @JvmField val gson: Lazy<Gson> = ServiceLocator3.gson
    @JvmField val mediationSettings: Lazy<AdsSettings> = ServiceLocator3.adsSettings
    @JvmField val networkClient: Lazy<NetworkClient> = ServiceLocator3.networkClient
    @JvmField val settings: Lazy<Settings> = ServiceLocator3.settings
    @JvmField val systemInfo: Lazy<SystemInfo> = ServiceLocator3.systemInfo
    @JvmField internal val adEvents: Lazy<AdEvents> = ServiceLocator3.adEvents

    /**
     * Reads value on each access, so the first access builds the analytics sink.
     */
    val tracker: AnalyticsSink get() = ServiceLocator3.analytics.value
}

object Dependencies {
    val serviceLocatorLazy: Lazy<ServiceLocator> = ServiceLocator3.sayKitContextHolder
    val loggerLazy: Lazy<Logger> = ServiceLocator3.logger

    // SharedPreferencesFactory reads services.context and services.storageConfig on it.
    val preferencesProviderLazy: Lazy<ServiceLocator> = ServiceLocator3.sayKitContextHolder
}
