/*
 * Each view declares only read-only vals, so a component typed by one of them can read its
 * services but cannot replace them through it. Many names repeat across views with the same type:
 * logger: Logger is in twelve views, appInfo: AppInfo in six and context: Context in three. Kotlin
 * lets one val in an implementing class satisfy each view that declares that name. Changing the
 * name or type of such a val in one view means matching it in the others that share it, or a class
 * implementing them together can stop compiling.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

import pellevan.shared.common.AppInfo
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.platform.SystemInfo

/*
 * The dependency views that ServiceLocator implements. Each Java interface that a component keeps
 * a ServiceLocator in extends the one below that declares its getters as vals, so that
 * ServiceLocator's vals implement it.
 */

/** ApplicationProvider. */
interface DependenciesLowerF {
    val application: Application
}

/** AppContextProvider, ContextHolder, ContextProvider, CatalogueContextProvider, DelegateContextProvider, ContextSource. */
interface DependenciesLowerO {
    /**
     * Java's CatalogueContextProvider and DelegateContextProvider extend this view and redeclare
     * getContext(). The Kotlin val compiles to that same getter, so one context property
     * implements both the Kotlin and the Java declarations.
     */
    val context: Context
}

/** AdsHelperServices. */
interface DependenciesG {
    val adConfig: AdConfig
    val network: Network
    val appInfo: AppInfo
    val prefs: Prefs
    val countryCode: CountryCode
    val dateTimeFormatter: DateTimeFormatter
    val deviceIdHolder: DeviceIdHolder
    val gameInfo: GameInfo
    val advertisingIdProvider: AdvertisingIdProvider
    val placements: Placements
    val adsSettings: AdsSettings
    val clientInfo: DeviceInfo
    val storage: Storage
}

/** RuntimeInfoProvider. */
interface DependenciesY {
    val remoteConfigManager: RemoteConfigManager
    val appInfo: AppInfo
}

/** ServiceProvider. */
interface DependenciesE0 {
    val logger: Logger
    /**
     * DependenciesJ2 declares eventSender as EventSender, and AnalyticsSink implements
     * EventSender. An implementer of both views can declare one eventSender of type AnalyticsSink,
     * which overrides both, while an EventSender-typed val would not satisfy this view.
     */
    val eventSender: AnalyticsSink
    val config: ConfigStore
    val context: Context
}

/** DataServices. */
interface DependenciesP0 {
    val dataStore: DataStore
    val errorReporter: ErrorReporter
    val dataSyncService: DataSyncService
}

/** DeviceIdComponent. */
interface DependenciesV0 {
    val deviceIdManager: DeviceIdManager
    val logger: Logger
    val prefs: Prefs
}

/** SystemInfoProvider. */
interface DependenciesX0 {
    val systemInfo: SystemInfo
}

/** GsonProvider. */
interface DependenciesLowerB1 {
    val gson: Gson
}

/** InstallerComponent. */
interface DependenciesLowerK1 {
    val installerInfo: InstallerInfoApi
    /**
     * analytics, analyticsSink and eventSender are different names for the AnalyticsSink type
     * across these views, so an implementer has separate vals for them; whether they return one
     * sink is decided there.
     */
    val analytics: AnalyticsSink
}

/** AppDependencies. */
interface DependenciesLowerM1 {
    val logger: Logger
    val analyticsSink: AnalyticsSink
    val firebaseContext: FirebaseContext
    val appConfig: AppConfig
    val clientState: ClientState
    val appInfo: AppInfo
    val sessionState: SessionSettings
    val referrerInfo: ReferrerInfo
    val runtimeConfig: RuntimeConfigHolder
    val deviceInfo: DeviceIdHolder
    val identifiers: AdvertisingIdProvider
    val buildInfo: BuildInfo
    val languageProvider: LanguageProvider
    /**
     * playtime shares the RewardedController type with the rewardedController of DependenciesR2,
     * DependenciesT2 and DependenciesLowerG8 but not the name, so it is a separate member.
     */
    val playtime: RewardedController
    val hardwareInfo: DeviceInfo
    val systemInfoProvider: SystemInfoProvider
}

/** StorageProvider. */
interface DependenciesLowerP1 {
    val storage: Storage
}

/** StorageContextProvider. */
interface DependenciesLowerT1 {
    val storageNames: StorageNames
    val context: Context
}

/** AppInfoProvider. */
interface DependenciesLowerW1 {
    val appInfo: AppInfo
}

/** SystemServices. */
interface DependenciesM1 {
    val errorReporter: ErrorReporter
    val systemInfoDelegate: SystemInfoDelegate
}

/** AppComponent. */
interface DependenciesLowerD2 {
    val playerInfo: PlayerInfo
    val logger: Logger
    val crashReporter: CrashReporter
    val deviceIdHolder: DeviceIdHolder
    val analyticsHelper: AnalyticsHelper
}

/** CoreServices. */
interface DependenciesJ2 {
    val logger: Logger
    val analyticsSink: AnalyticsSink
    val eventSender: EventSender
    val timeProvider: TimeProvider
    val remoteConfigService: RemoteConfigService
    /**
     * DependenciesT2 and DependenciesLowerK3 declare scope and backgroundScope with the same type,
     * so one val each serves all three views. ConfigLoader.start launches its network load on the
     * ServiceLocator's scope with the I/O dispatcher.
     */
    val scope: CoroutineScope
}

/** AdPlacementServices. */
interface DependenciesP2 {
    val impressionTracker: ImpressionTracker
    val userDataStore: UserDataStore
    val logger: Logger
    val placementRegistry: PlacementRegistry
    val analyticsSink: AnalyticsSink
    val settingsStore: SettingsStore
    val dispatcherProvider: DispatcherProvider
    val userSegmentProvider: UserSegmentProvider
}

/** AppServices. */
interface DependenciesR2 {
    /**
     * ConfigLoader.start applies the config saved on disk before it launches the network load, so
     * the saved copy, when one exists and parses, is current once start returns. A fetched answer
     * replaces it later, and a failed fetch keeps it.
     */
    val configLoader: ConfigLoader
    val configCache: ConfigCache
    val logger: Logger
    val settingsStore: SettingsStore
    val appInfo: AppInfo
    val deviceInfoProvider: DeviceInfoProvider
    val timeProvider: TimeProvider
    val requestEncoder: RequestEncoder
    val localStorage: LocalStorage
    val advertisingIdProvider: AdvertisingIdProvider
    val networkMonitor: NetworkMonitor
    val rewardedController: RewardedController
    val responseDecoder: ResponseDecoder
    val endpointProvider: EndpointProvider
}

/** AppComponents. */
interface DependenciesT2 {
    val logger: Logger
    val settingsStore: SettingsStore
    val liveUpdateTimer: LiveUpdateTimer
    val dispatcherProvider: DispatcherProvider
    val scope: CoroutineScope
    val rewardedController: RewardedController
    val liveUpdatesStorage: LiveUpdatesStorage
    val backgroundScope: CoroutineScope
}

/** EventDependencies. */
interface DependenciesLowerD3 {
    val logger: Logger
    val appEventsLogWrapper: AppEventsLogWrapper
    val analyticsSink: AnalyticsSink
    val remoteSettings: RemoteSettings
}

/** ConfigDependencies. */
interface DependenciesLowerH3 {
    val reservedStub: ReservedStub
    val appConfig: AppConfig
}

/** ScopeProvider. */
interface DependenciesLowerK3 {
    val scope: CoroutineScope
    val backgroundScope: CoroutineScope
}

/** SharedPrefsHolder. */
interface DependenciesLowerN3 {
    /**
     * DependenciesLowerW3 declares the same preferences property plus a separate
     * storagePreferences, so one SharedPreferences val serves both views while storagePreferences
     * may return other preferences.
     */
    val preferences: SharedPreferences
}

/** PlayerPrefsDependencies. */
interface DependenciesLowerP3 {
    val playerPrefsInfo: PlayerPrefsInfo
    val logger: Logger
    val analyticsSink: AnalyticsSink
    val storageLocation: StorageLocation
}

/** ServicesView. */
interface DependenciesLowerT3 {
    val deviceIdHolder: DeviceIdHolder
    val scopeProvider: CoroutineScopeProvider
    val appInfo: AppInfo
    val sdkFeatures: SdkFeatures
    val deviceInfo: DeviceInfo
    val logger: Logger
    val appConfig: AppConfig
    val advertisingIdProvider: AdvertisingIdProvider
    val languageProvider: LanguageProvider
    val userState: UserState
}

/** SharedPrefsProvider. */
interface DependenciesLowerW3 {
    val preferences: SharedPreferences
    val storagePreferences: SharedPreferences
}

/** SettingsDependency. */
interface DependenciesLowerZ3 {
    val settings: Settings
}

/** LoggerDependency. */
interface DependenciesB3 {
    /**
     * Because eleven other views also declare logger: Logger, a class implementing any of them
     * already provides the member this view needs.
     */
    val logger: Logger
}
