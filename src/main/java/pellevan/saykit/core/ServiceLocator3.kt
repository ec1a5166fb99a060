/*
 * Keeps every shared service of the SDK as a Kotlin Lazy field built with the synchronized default
 * of lazy, so two threads racing on a first read still run a factory once. Most builders take
 * locator, so building one of them also builds the ServiceLocator held by sayKitContextHolder.
 * Builders read other entries' values, so one read can build a chain: reading dispatchers builds
 * mainDispatcher and ioDispatcher first. The application field must be set before any entry that
 * reads it is first used, and SayKitCore.init sets it as its first step.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.SharedPreferences

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import pellevan.shared.common.AppInfo
import pellevan.shared.common.CurrentDateTime
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.common.IdGenerator
import pellevan.shared.common.Md5Generator
import pellevan.shared.common.TimeDiffer
import pellevan.shared.manager.AdvertisingIdManager
import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.JsonManager
import pellevan.shared.platform.AdvertisingClient
import pellevan.shared.platform.CurrentDuration
import pellevan.shared.platform.SettingsProperty
import pellevan.shared.platform.SystemInfo

/**
 * The one registry: each shared instance is built once, on first use, by its factory. Another
 * name for the same service points at the same Lazy, so it never gets a second instance.
 */
object ServiceLocator3 {
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException, so context,
     * storagePreferences, appPreferences and storage must not be read before SayKitCore.init runs.
     */
    lateinit var application: Application

    /**
     * A getter rather than a stored value, so each builder that names locator reads
     * sayKitContextHolder.value at its own build time, and the first such read builds the
     * ServiceLocator.
     */
    private val locator: ServiceLocator get() = sayKitContextHolder.value

    /**
     * Dependencies and ServiceRegistry hand out this same Lazy object, so every path to the
     * ServiceLocator reaches one instance.
     */
    @JvmField val sayKitContextHolder: Lazy<ServiceLocator> = lazy { ServiceLocator() }
    /**
     * The value is copied from application on first read and cached, so a later assignment to
     * application is not seen here.
     */
    @JvmField val context: Lazy<Application> = lazy { application }
    @JvmField val storageNames: Lazy<StorageNames> = lazy { StorageNames(locator) }
    /**
     * The factory instance is itself the initializer function that lazy calls once.
     */
    @JvmField val preferences: Lazy<SharedPreferences> = lazy(SharedPreferencesFactory())
    /**
     * The file name comes from storageNames, so a first read here also builds StorageNames and the
     * ServiceLocator behind it; mode 0 is Context.MODE_PRIVATE.
     */
    @JvmField val storagePreferences: Lazy<SharedPreferences> =
        lazy { application.getSharedPreferences(storageNames.value.playerPrefsName, 0) }
    /**
     * Same mode as storagePreferences, but the file is named by storageNames.tag, so the two hold
     * separate preference files.
     */
    @JvmField val appPreferences: Lazy<SharedPreferences> =
        lazy { application.getSharedPreferences(storageNames.value.tag, 0) }

    @JvmField val logger: Lazy<Logger> = lazy { Logger() }
    /**
     * ServiceRegistry's analytics, eventSink, eventSender and tracker all reach this one entry,
     * and SayKitCore.analytics returns its value.
     */
    @JvmField val analytics: Lazy<AnalyticsSink> = lazy(AnalyticsSinkFactory)
    @JvmField val idGenerator: Lazy<IdGenerator> = lazy { IdGenerator() }
    @JvmField val currentDateTime: Lazy<CurrentDateTime> = lazy { CurrentDateTime() }
    @JvmField val currentDuration: Lazy<CurrentDuration> = lazy(CurrentDurationLambda)
    @JvmField val dateTimeFormatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter() }
    /**
     * The cast runs only on first read, so a factory returning another type fails with
     * ClassCastException there and not at startup.
     */
    @JvmField val timeDiffer: Lazy<TimeDiffer> = lazy { TimeDifferFactory() as TimeDiffer }
    @JvmField val md5Generator: Lazy<Md5Generator> = lazy { Md5Generator() }
    @JvmField val gson: Lazy<Gson> = lazy(GsonFactory())
    /**
     * JsonManagerFactory() builds the factory and the second pair of parentheses calls it; the
     * cast result is cached.
     */
    @JvmField val jsonManager: Lazy<JsonManager> = lazy { JsonManagerFactory()() as JsonManager }
    /**
     * Built the same way as jsonManager: the factory object is constructed and called once, and
     * its result is cast to AppInfo.
     */
    @JvmField val appInfo: Lazy<AppInfo> = lazy { AppInfoFactory()() as AppInfo }
    @JvmField val systemInfo: Lazy<SystemInfo> = lazy { SystemInfo(locator) }
    @JvmField val settingsProperty: Lazy<SettingsProperty> = lazy { SettingsProperty(locator) }
    @JvmField val deviceIdManager: Lazy<DeviceIdManager> = lazy(DeviceIdManagerFactory)
    @JvmField val advertisingClient: Lazy<AdvertisingClient> = lazy { AdvertisingClient(locator) }
    @JvmField val advertisingIdManager: Lazy<AdvertisingIdManager> = lazy { AdvertisingIdManager(locator) }
    /**
     * Wraps the value of preferences, the same SharedPreferences that prefs wraps, so both see
     * each other's writes.
     */
    @JvmField val advertisingIdStore: Lazy<AdvertisingIdStore> = lazy { AdvertisingIdStoreImpl(preferences.value) }
    /**
     * SayKitCore launches loadAdvertisingId on this instance in scope, so the load runs without
     * blocking init; ServiceRegistry.deviceId points here.
     */
    @JvmField val advertisingIdProvider: Lazy<AdvertisingIdProvider> = lazy { AdvertisingIdProvider(locator) }

    /**
     * The cast happens on first read, and dispatchers takes this same instance as its io member.
     */
    @JvmField val ioDispatcher: Lazy<CoroutineDispatcher> = lazy { IoDispatcher() as CoroutineDispatcher }
    @JvmField val mainDispatcher: Lazy<CoroutineDispatcher> = lazy { MainImmediateDispatcher() as CoroutineDispatcher }
    /**
     * Built from the values of mainDispatcher and ioDispatcher, so it holds the very instances
     * those entries return rather than new dispatchers.
     */
    @JvmField val dispatchers: Lazy<AppDispatchers> = lazy { AppDispatchers(mainDispatcher.value, ioDispatcher.value) }
    /**
     * SayKitCore launches all of its background work and the init state callbacks in this scope.
     */
    @JvmField val scope: Lazy<CoroutineScope> = lazy(ScopeFactory)
    @JvmField val backgroundScope: Lazy<CoroutineScope> = lazy(ContextScopeFactory)
    @JvmField val configHolder: Lazy<ConfigHolder> = lazy { ConfigHolderFactory() as ConfigHolder }
    @JvmField val configScope: Lazy<CoroutineScope> = lazy(ContextScopeProvider)

    /**
     * Built as ActivityLifecycleTracker, which lets SayKitCore cast the value to that class and
     * register lifecycle callbacks on it.
     */
    @JvmField val activityTracker: Lazy<ActivityTracker> = lazy { ActivityLifecycleTracker(locator) }
    /**
     * The same Lazy object as activityTracker; Lazy is covariant, so this compiles only while
     * ActivityTracker is a subtype of PermissionRequester, and changing that type breaks this
     * line.
     */
    @JvmField val permissionRequester: Lazy<PermissionRequester> = activityTracker
    /**
     * The declared type is FirebaseTokenFetcher, built with locator.
     */
    @JvmField val permissionRouter: Lazy<FirebaseTokenFetcher> = lazy { FirebaseTokenFetcher(locator) }
    @JvmField val browserLauncher: Lazy<BrowserLauncher> = lazy { BrowserLauncher(locator) }
    /**
     * internal restricts it to this module, as with rewardedVideoManager, adEvents, powerHandler
     * and appUpdateManager.
     */
    @JvmField internal val chromeTabsOpener: Lazy<ChromeTabsOpener> = lazy { ChromeTabsOpener(locator) }
    @JvmField val sdkVersionReporter: Lazy<SdkVersionReporter> = lazy { SdkVersionReporter(locator) }
    @JvmField val appEventsLogWrapper: Lazy<AppEventsLogWrapper> =
        lazy { AppEventsLogWrapperFactory()() as AppEventsLogWrapper }
    @JvmField val reservedStub: Lazy<ReservedStub> = lazy { ReservedStub() }
    /**
     * SayKitCore installs the hook through UncaughtExceptionHook.install and does not read this
     * entry.
     */
    @JvmField val uncaughtExceptionHook: Lazy<UncaughtExceptionHook> = lazy { UncaughtExceptionHook() }
    @JvmField val reservedHelper: Lazy<ReservedHelper> = lazy { ReservedHelper() }
    @JvmField val countryCode: Lazy<CountryCode> = lazy { CountryResolver(locator) }

    // Ads
    @JvmField val bidder: Lazy<Bidder> = lazy { Bidder() }
    /**
     * AdEventSource is a typealias for InterstitialManager, so this is an InterstitialManager;
     * SayKitCore calls prepareBid and loadInterstitialWhenReady on it only after the config load
     * has joined.
     */
    @JvmField val adEventSource: Lazy<AdEventSource> = lazy { InterstitialManager(locator) }
    /**
     * SayKitCore reads this value before the config load ends, so it exists when the post-load
     * coroutine calls initBid and awaitReady on it.
     */
    @JvmField internal val rewardedVideoManager: Lazy<RewardedVideoManager> = lazy { RewardedVideoManager(locator) }
    /**
     * Wraps the value of rewardedVideoManager, so ad events and SayKitCore share one
     * RewardedVideoManager.
     */
    @JvmField internal val adEvents: Lazy<AdEvents> = lazy { AdEvents(rewardedVideoManager.value) }
    @JvmField val bannerController: Lazy<BannerController> = lazy(BannerControllerFactory)
    @JvmField val bannerAnalytics: Lazy<BannerAnalytics> = lazy(BannerAnalyticsFactory)
    /**
     * Typed as Any, so each caller has to cast the value to the size type it expects.
     */
    @JvmField val bannerSize: Lazy<Any> = lazy(BannerSizeProvider)
    @JvmField val interstitialController: Lazy<InterstitialController> = lazy(InterstitialControllerFactory)
    @JvmField val rewardedController: Lazy<RewardedController> = lazy(RewardedControllerFactory)
    @JvmField val liveUpdateTimer: Lazy<LiveUpdateTimer> = lazy { LiveUpdateTimer(locator) }
    /**
     * SayKitCore calls start on this instance during init.
     */
    @JvmField val liveUpdatesManager: Lazy<LiveUpdatesManager> = lazy { LiveUpdatesManager(locator) }
    @JvmField val itemStore: Lazy<ItemStoreImpl> = lazy(ItemStoreFactory)

    // Products of the other factories.
    @JvmField val factoryTwoService: Lazy<FactoryTwoService> = lazy(ServiceFactoryTwo)
    @JvmField val factoryThreeService: Lazy<FactoryThreeService> = lazy(ServiceFactoryThree)
    @JvmField val configWrapper: Lazy<ConfigWrapper> = lazy(ConfigWrapperFactory)
    @JvmField val factoryFiveService: Lazy<FactoryFiveService> = lazy(ServiceFactoryFive)
    @JvmField val emptyHolder: Lazy<EmptyHolder> = lazy(EmptyHolderFactory)
    @JvmField val defaultService: Lazy<DefaultService> = lazy(DefaultServiceFactory)
    /**
     * The provider's instance serves as the initializer function; contextComponent is built the
     * same way.
     */
    @JvmField val defaultComponent: Lazy<DefaultComponent> = lazy(DefaultComponentProvider.instance)
    @JvmField val configuredComponent: Lazy<ConfiguredComponent> = lazy(ConfiguredFactoryLambda)
    @JvmField val contextService: Lazy<ContextService> = lazy(ContextServiceFactory)
    @JvmField val contextStorage: Lazy<ContextStorage> = lazy(ContextStorageFactory)
    @JvmField val contextComponent: Lazy<ContextComponent> = lazy(ContextComponentProvider.instance)
    @JvmField val contextAdapter: Lazy<Any> = lazy(ContextAdapterProvider)
    @JvmField val contextBinder: Lazy<Any> = lazy(ContextBinderProvider)
    @JvmField val contextBridge: Lazy<Any> = lazy(ContextBridgeProvider)
    @JvmField val contextController: Lazy<Any> = lazy(ContextControllerProvider)
    @JvmField val contextCoordinator: Lazy<Any> = lazy(ContextCoordinatorProvider)
    @JvmField val contextHandler: Lazy<Any> = lazy(ContextHandlerProvider)
    @JvmField val contextMediator: Lazy<Any> = lazy(ContextMediatorProvider)
    @JvmField val contextMonitor: Lazy<Any> = lazy(ContextMonitorProvider)
    @JvmField val contextProcessor: Lazy<Any> = lazy(ContextProcessorProvider)
    @JvmField val contextRouter: Lazy<Any> = lazy(ContextRouterProvider)
    @JvmField val contextSupervisor: Lazy<Any> = lazy(ContextSupervisorProvider)
    @JvmField val contextTracker: Lazy<Any> = lazy(ContextTrackerProvider)
    @JvmField val contextWorker: Lazy<Any> = lazy(ContextWorkerProvider)
    @JvmField val serviceModule: Lazy<ServiceModule> = lazy(ServiceModuleFactory)
    @JvmField val sessionProvider: Lazy<SessionProvider> = lazy(SessionProviderFactory)
    @JvmField val standaloneComponent: Lazy<Any> = lazy(StandaloneComponentFactory)
    @JvmField val standaloneService: Lazy<Any> = lazy(StandaloneServiceProvider)
    /**
     * Allows null, and lazy caches a null result like any other, so the factory runs at most once
     * even when it yields null.
     */
    @JvmField val locatorComponent: Lazy<Any?> = lazy(LocatorComponentFactory())
    @JvmField val locatorController: Lazy<Any> = lazy(LocatorControllerFactory)
    @JvmField val locatorHandler: Lazy<Any> = lazy(LocatorHandlerFactory)
    @JvmField val locatorManager: Lazy<Any> = lazy(LocatorManagerFactory)
    @JvmField val locatorService: Lazy<Any> = lazy(LocatorServiceFactory)
    /**
     * Built like timeDiffer: a cast on first read, so a wrong type only shows when the entry is
     * first used; the next four entries follow the same pattern.
     */
    @JvmField val serviceLowerT8: Lazy<ServiceLowerT8> = lazy { ServiceLowerT8Factory() as ServiceLowerT8 }
    @JvmField val serviceLowerG0: Lazy<ServiceLowerG0> = lazy { ServiceLowerG0Factory() as ServiceLowerG0 }
    @JvmField val serviceLowerU0: Lazy<ServiceLowerU0> = lazy { ServiceLowerU0Factory() as ServiceLowerU0 }
    @JvmField val serviceLowerV: Lazy<ServiceLowerV> = lazy { ServiceLowerVFactory() as ServiceLowerV }
    @JvmField val serviceX: Lazy<ServiceX> = lazy { ServiceXFactory() as ServiceX }

    // Services that only ServiceLocator lists.
    @JvmField val serviceB: Lazy<ServiceB> = lazy { ServiceB() }
    @JvmField val serviceB0: Lazy<ServiceB0> = lazy { ServiceB0() }
    @JvmField val serviceC0: Lazy<ServiceC0> = lazy { ServiceC0() }
    @JvmField val serviceD: Lazy<ServiceD> = lazy { ServiceD() }
    @JvmField val serviceE: Lazy<ServiceE> = lazy { ServiceE() }
    @JvmField val serviceF: Lazy<ServiceF> = lazy { ServiceF() }
    @JvmField val serviceG: Lazy<ServiceG> = lazy { ServiceG() }
    @JvmField val serviceH: Lazy<ServiceH> = lazy { ServiceH() }
    /**
     * ServiceI's execute returns Unit at once, so this instance finishes any continuation handed
     * to it.
     */
    @JvmField val serviceI: Lazy<ServiceI> = lazy { ServiceI() }
    @JvmField val serviceK: Lazy<ServiceK> = lazy { ServiceK() }
    @JvmField val serviceL: Lazy<ServiceL> = lazy { ServiceL() }
    @JvmField val serviceM: Lazy<ServiceM> = lazy { ServiceM() }
    @JvmField val serviceN: Lazy<ServiceN> = lazy { ServiceN() }
    @JvmField val serviceP: Lazy<ServiceP> = lazy { ServiceP() }
    @JvmField val serviceQ: Lazy<ServiceQ> = lazy { ServiceQ() }
    @JvmField val serviceS: Lazy<ServiceS> = lazy { ServiceS() }
    @JvmField val serviceT: Lazy<ServiceT> = lazy { ServiceT() }
    @JvmField val serviceU: Lazy<ServiceU> = lazy { ServiceU() }
    @JvmField val serviceV: Lazy<ServiceV> = lazy { ServiceV() }
    @JvmField val serviceW: Lazy<ServiceW> = lazy { ServiceW() }
    @JvmField val serviceY: Lazy<ServiceY> = lazy { ServiceY() }
    @JvmField val serviceZ: Lazy<ServiceZ> = lazy { ServiceZ() }
    @JvmField val serviceLowerA0: Lazy<ServiceLowerA0> = lazy { ServiceLowerA0() }
    @JvmField val serviceLowerC: Lazy<ServiceLowerC> = lazy { ServiceLowerC() }
    @JvmField val serviceLowerC0: Lazy<ServiceLowerC0> = lazy { ServiceLowerC0() }
    @JvmField val serviceLowerD: Lazy<ServiceLowerD> = lazy { ServiceLowerD() }
    @JvmField val serviceLowerD0: Lazy<ServiceLowerD0> = lazy { ServiceLowerD0() }
    @JvmField val serviceLowerE0: Lazy<ServiceLowerE0> = lazy { ServiceLowerE0() }
    @JvmField val serviceLowerG: Lazy<ServiceLowerG> = lazy { ServiceLowerG() }
    @JvmField val serviceLowerH: Lazy<ServiceLowerH> = lazy { ServiceLowerH() }
    @JvmField val serviceLowerH0: Lazy<ServiceLowerH0> = lazy { ServiceLowerH0() }
    @JvmField val serviceLowerI: Lazy<ServiceLowerI> = lazy { ServiceLowerI() }
    @JvmField val serviceLowerI0: Lazy<ServiceLowerI0> = lazy { ServiceLowerI0() }
    @JvmField val serviceLowerK0: Lazy<ServiceLowerK0> = lazy { ServiceLowerK0() }
    @JvmField val serviceLowerL: Lazy<ServiceLowerL> = lazy { ServiceLowerL() }
    @JvmField val serviceLowerL0: Lazy<ServiceLowerL0> = lazy { ServiceLowerL0() }
    @JvmField val serviceLowerM: Lazy<ServiceLowerM> = lazy { ServiceLowerM() }
    @JvmField val serviceLowerM0: Lazy<ServiceLowerM0> = lazy { ServiceLowerM0() }
    @JvmField val serviceLowerN0: Lazy<ServiceLowerN0> = lazy { ServiceLowerN0() }
    @JvmField val serviceLowerO: Lazy<ServiceLowerO> = lazy { ServiceLowerO() }
    @JvmField val serviceLowerO0: Lazy<ServiceLowerO0> = lazy { ServiceLowerO0() }
    @JvmField val serviceLowerP: Lazy<ServiceLowerP> = lazy { ServiceLowerP() }
    @JvmField val serviceLowerP0: Lazy<ServiceLowerP0> = lazy { ServiceLowerP0() }
    @JvmField val serviceLowerQ: Lazy<ServiceLowerQ> = lazy { ServiceLowerQ() }
    @JvmField val serviceLowerQ0: Lazy<ServiceLowerQ0> = lazy { ServiceLowerQ0() }
    @JvmField val serviceLowerR: Lazy<ServiceLowerR> = lazy { ServiceLowerR() }
    @JvmField val serviceLowerR0: Lazy<ServiceLowerR0> = lazy { ServiceLowerR0() }
    @JvmField val serviceLowerS: Lazy<ServiceLowerS> = lazy { ServiceLowerS() }
    @JvmField val serviceLowerU: Lazy<ServiceLowerU> = lazy { ServiceLowerU() }
    @JvmField val serviceLowerV0: Lazy<ServiceLowerV0> = lazy { ServiceLowerV0() }
    @JvmField val serviceLowerW: Lazy<ServiceLowerW> = lazy { ServiceLowerW() }
    @JvmField val serviceLowerW0: Lazy<ServiceLowerW0> = lazy { ServiceLowerW0() }
    @JvmField val serviceLowerY0: Lazy<ServiceLowerY0> = lazy { ServiceLowerY0() }
    @JvmField val serviceLowerZ: Lazy<ServiceLowerZ> = lazy { ServiceLowerZ() }
    @JvmField val serviceLowerZ0: Lazy<ServiceLowerZ0> = lazy { ServiceLowerZ0() }

    // The rest of ServiceLocator's views.
    @JvmField val deviceIdHolder: Lazy<DeviceIdHolder> = lazy { DeviceIdHolder(locator) }
    @JvmField val systemInfoDelegate: Lazy<SystemInfoDelegate> = lazy { SystemInfoDelegate(locator) }
    @JvmField val installerInfo: Lazy<InstallerInfo> = lazy { InstallerInfo(locator) }
    @JvmField val firebaseContext: Lazy<FirebaseContext> = lazy { FirebaseContext(locator) }
    @JvmField val scopeProvider: Lazy<CoroutineScopeProvider> = lazy { CoroutineScopeProvider(locator) }
    @JvmField val languageProvider: Lazy<LanguageSettings> = lazy { LanguageSettings(locator) }
    /**
     * Not built here: the value is whatever CoroutineScopeProvider.getDispatcher returns on first
     * read.
     */
    @JvmField val dispatcherProvider: Lazy<DispatcherProvider> = lazy { CoroutineScopeProvider.getDispatcher() }
    @JvmField val appConfig: Lazy<AppConfig> = lazy { AppConfig() }
    @JvmField val buildInfo: Lazy<BuildInfo> = lazy { BuildInfo() }
    @JvmField val userState: Lazy<UserState> = lazy { UserState() }
    /**
     * RemoteSettings is an object, so the Lazy only wraps that singleton and creates nothing;
     * playerInfo and remoteConfigManager do the same, so RemoteConfigManager.config read by
     * SayKitCore is this same object's state.
     */
    @JvmField val remoteSettings: Lazy<RemoteSettings> = lazy { RemoteSettings }
    /**
     * SayKitCore passes this value to UncaughtExceptionHook.install, so reading it during init
     * builds the CrashTrackerHost and the ServiceLocator too.
     */
    @JvmField val crashReporter: Lazy<CrashReporter> = lazy { CrashReporter(CrashTrackerHost(locator)) }
    /**
     * Wraps the same preferences value as advertisingIdStore.
     */
    @JvmField val prefs: Lazy<Prefs> = lazy { PrefsStore(preferences.value) }
    @JvmField val settings: Lazy<Settings> = lazy { SettingsImpl() }
    @JvmField val dataStore: Lazy<DataStore> = lazy { DataStore() }
    @JvmField val timeProvider: Lazy<TimeProvider> = lazy { TimeProvider() }
    @JvmField val remoteConfigService: Lazy<RemoteConfigService> = lazy { RemoteConfigService() }
    /**
     * SayKitCore hands this to anrWatchdog.start, so the watchdog gets the one
     * GameKillerComponent.
     */
    @JvmField val gameKiller: Lazy<GameKillerComponent> = lazy { GameKillerComponent(locator) }
    @JvmField val eventBuffer: Lazy<EventBuffer> = lazy { EventBuffer() }
    @JvmField val eventTracker: Lazy<Tracker> = lazy { Tracker() }
    @JvmField val adsSettings: Lazy<AdsSettings> = lazy { AdsSettings() }
    /**
     * Reads application directly instead of going through context, so a read before init throws.
     */
    @JvmField val storage: Lazy<Storage> = lazy { AppStorage(application) }
    @JvmField val playerInfo: Lazy<PlayerInfo> = lazy { PlayerInfo }
    @JvmField val analyticsHelper: Lazy<AnalyticsHelper> = lazy { AnalyticsHelper() }
    @JvmField val remoteConfigManager: Lazy<RemoteConfigManager> = lazy { RemoteConfigManager }
    @JvmField val anrWatchdog: Lazy<AnrWatchdog> = lazy { AnrWatchdog() }
    /**
     * SayKitCore registers power save and thermal observers on this instance.
     */
    @JvmField internal val powerHandler: Lazy<PowerHandler> = lazy { PowerHandler(locator) }
    /**
     * Shares activityTracker's Lazy like permissionRequester, so ActivityTracker must also be a
     * subtype of BackgroundTracker.
     */
    @JvmField val backgroundTracker: Lazy<BackgroundTracker> = activityTracker
    @JvmField val referrerInfo: Lazy<ReferrerInfo> = lazy { ReferrerInfo() }
    /**
     * RuntimeConfigHolder declares no members, so the value carries no state.
     */
    @JvmField val runtimeConfig: Lazy<RuntimeConfigHolder> = lazy { RuntimeConfigHolder() }
    @JvmField val playerPrefsInfo: Lazy<PlayerPrefsInfo> = lazy { PlayerPrefsInfo() }
    @JvmField val storageLocation: Lazy<StorageLocation> = lazy { StorageLocationImpl() }
    @JvmField val rateAppStorage: Lazy<RateAppStorageImpl> = lazy { RateAppStorageImpl() }
    @JvmField val analyticsLogger: Lazy<AnalyticsLogger> = lazy { AnalyticsLogger() }
    @JvmField val localizationManager: Lazy<LocalizationProvider> = lazy { LocalizationService() }
    @JvmField val appUpdatePopup: Lazy<AppUpdatePopup> = lazy { AppUpdatePopup(locator) }
    @JvmField internal val appUpdateManager: Lazy<AppUpdateManager> = lazy { AppUpdateManager(locator) }
    @JvmField val rateAppManager: Lazy<RateAppManager> = lazy { RateAppManager(locator) }
    @JvmField val reviewLauncher: Lazy<ReviewLauncher> = lazy { ReviewLauncher() }
    @JvmField val configStore: Lazy<ConfigStore> = lazy { ConfigStore() }
    @JvmField val networkClient: Lazy<NetworkClient> = lazy { NetworkClient() }
    @JvmField val adConfig: Lazy<AdConfig> = lazy { AdConfig() }
    @JvmField val network: Lazy<Network> = lazy { Network() }
    @JvmField val gameInfo: Lazy<GameInfo> = lazy { GameInfo() }
    @JvmField val placements: Lazy<Placements> = lazy { Placements() }
    @JvmField val errorReporter: Lazy<ErrorReporter> = lazy { ErrorReporter() }
    @JvmField val dataSyncService: Lazy<DataSyncService> = lazy { DataSyncService() }
    @JvmField val clientState: Lazy<ClientState> = lazy { ClientState() }
    @JvmField val impressionTracker: Lazy<ImpressionTracker> = lazy { ImpressionTracker() }
    @JvmField val userDataStore: Lazy<UserDataStore> = lazy { UserDataStore() }
    @JvmField val placementRegistry: Lazy<PlacementRegistry> = lazy { PlacementRegistry() }
    @JvmField val settingsStore: Lazy<SettingsStore> = lazy { SettingsStore() }
    @JvmField val userSegmentProvider: Lazy<UserSegmentProvider> = lazy { UserSegmentProvider() }
    /**
     * SayKitCore calls start on this loader and joins the returned job before reading ads settings
     * from RemoteConfigManager.config.
     */
    @JvmField val configLoader: Lazy<ConfigLoader> = lazy { ConfigLoader() }
    @JvmField val configCache: Lazy<ConfigCache> = lazy { ConfigCache() }
    @JvmField val requestEncoder: Lazy<RequestEncoder> = lazy { RequestEncoder() }
    @JvmField val localStorage: Lazy<LocalStorage> = lazy { LocalStorage() }
    @JvmField val networkMonitor: Lazy<NetworkMonitor> = lazy { NetworkMonitor() }
    @JvmField val responseDecoder: Lazy<ResponseDecoder> = lazy { ResponseDecoder() }
    @JvmField val endpointProvider: Lazy<EndpointProvider> = lazy { EndpointProvider() }
    @JvmField val liveUpdatesStorage: Lazy<LiveUpdatesStorage> = lazy { LiveUpdatesStorage() }
    @JvmField val sdkFeatures: Lazy<SdkFeatures> = lazy { SdkFeatures() }
    @JvmField val adsState: Lazy<AdsState> = lazy { AdsState() }
    @JvmField val dialogService: Lazy<DialogHolder> = lazy { DialogHolder() }
    @JvmField val remoteGateway: Lazy<RemoteGateway> = lazy { RemoteGateway() }
    @JvmField val textTrimmer: Lazy<TextTrimmer> = lazy { TextTrimmer() }
    @JvmField val catalogue: Lazy<CatalogueCallbackHolder> = lazy { CatalogueCallbackHolder(locator) }
    @JvmField val sayCatalogueManager: Lazy<SayCatalogueManager> = lazy { SayCatalogueManager(locator) }
    @JvmField val recordStore: Lazy<RecordStore> = lazy { RecordStore() }
    /**
     * SayKitCore first reads this only after the config load ends, so the BannerManager is built
     * at that point and not during the synchronous part of init.
     */
    @JvmField val bannerManager: Lazy<BannerManager> = lazy { BannerManager(locator) }
    @JvmField val unityConsent: Lazy<UnityConsentImpl> = lazy { UnityConsentImpl() }
    @JvmField val unityConsentController: Lazy<UnityConsentController> = lazy { UnityConsentController(locator) }
    /**
     * SayKitCore reads firstStart from this instance to decide whether to load the install
     * referrer.
     */
    @JvmField val userSession: Lazy<SessionSettings> = lazy { SessionSettings(locator) }
    /**
     * SayKitCore reads this value without using it, only so that the SessionStore is built during
     * init.
     */
    @JvmField val sessionStore: Lazy<SessionStore> = lazy { SessionStore(locator) }
    @JvmField val languageController: Lazy<LanguageControllerImpl> = lazy { LanguageControllerImpl(locator) }
}
