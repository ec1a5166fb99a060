/*
 * Serves as one access point over the lazily built services kept in ServiceLocator3. Nearly every
 * property reads the matching ServiceLocator3 entry and takes its value, so the first read
 * anywhere creates that service and later reads get the same value back, as the Lazy contract
 * requires. The class holds no state of its own, so any number of instances see the same services.
 * Several properties from different interfaces read one shared entry, which lets one object meet
 * many dependency contracts. The companion hands out the Lazy objects themselves, so holders can
 * put off creation until they read value.
 */
package pellevan.saykit.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson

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
 * Implements every listed dependency interface, so one instance can stand in wherever any of them
 * is required, as AdvertisingIdProvider does by delegating its dependencies to services. Adding an
 * interface to this list needs an override for each of its abstract members, normally one more
 * getter over a ServiceLocator3 entry.
 */
class ServiceLocator() : DependenciesLowerF, DependenciesLowerO, DependenciesG, DependenciesY, AdvertisingClient.Dependencies,
    AdvertisingIdProviderDependencies, AdvertisingIdManager.Dependencies, DependenciesE0, DependenciesP0, DependenciesV0, AppInfo.Dependencies,
    DependenciesX0, DependenciesLowerB1, DependenciesLowerK1, DependenciesLowerM1, DependenciesLowerP1, DependenciesLowerT1, DependenciesLowerW1,
    DependenciesM1, AdPlacementServices, DependenciesLowerD2, CurrentDateTime.Dependencies,
    DependenciesJ2, DependenciesP2, DependenciesR2, DeviceIdManager.Dependencies, DependenciesT2, AppServices, DependenciesLowerD3,
    DependenciesLowerH3, DependenciesLowerK3, DependenciesLowerN3, DependenciesLowerP3,
    DependenciesLowerT3, DependenciesLowerW3, DependenciesLowerZ3, DependenciesB3, DependenciesF3, DependenciesK3, DependenciesO3, DependenciesT3,
    DependenciesLowerD4, DependenciesLowerY4, DependenciesC4, DependenciesO4, DependenciesR4, DependenciesLowerN5, DependenciesLowerX5,
    DependenciesLowerZ5, DependenciesC5,
    DependenciesF5, DependenciesM5, DependenciesO5, AppComponents, DependenciesLowerK6, DependenciesLowerS6, DependenciesLowerV6, DependenciesF6,
    DependenciesLowerI7, DependenciesLowerK7, DependenciesLowerM7, DependenciesLowerW7, DependenciesA7, DependenciesC7,
    DependenciesI7, DependenciesK7, DependenciesP7, CoreServices, DependenciesLowerG8, DependenciesLowerS8, DependenciesLowerU8, DependenciesC8,
    DependenciesE8, DependenciesR8, DependenciesS8, DependenciesV8, DependenciesLowerX9, SettingsProperty.Dependencies, JsonManager.Dependencies,
    DependenciesLowerJc, DependenciesLowerLc, DependenciesLowerOc, DependenciesLowerTc, DependenciesLowerWc, DependenciesLowerYc,
    DependenciesBc, DependenciesEc, DependenciesGc, SystemInfo.Dependencies,
    TimeDiffer.Dependencies, DependenciesKc, DependenciesMc, DependenciesQc, DependenciesWc,
    ServiceContainer, SayKitContext, Services, AppUpdateDependencies, BannerHost, ServiceLocatorPower, RateAppDependencies,
    RewardedVideoDependencies, GameKillerDependencies, SdkVersionHost, PreferencesProvider, BaseServices, ConfigComponent,
    ApplicationProvider, AppContextProvider, ContextHolder, AdsHelperServices, RuntimeInfoProvider, ServiceProvider, CatalogueContextProvider,
    DelegateContextProvider, DataServices, DeviceIdComponent, SystemInfoProvider, GsonProvider, InstallerComponent, AppDependencies,
    StorageProvider, StorageContextProvider, AppInfoProvider, SystemServices, AppComponent, InstallerDependencies {
    // Reads the preferences entry, which is separate from storagePreferences and from the
    // appPreferences entry that SaveFloatLambda writes to, so a value must be read back through
    // the same entry it was written through.
    override val preferences: SharedPreferences
        get() = ServiceLocator3.preferences.value

    override val deviceIdManager: DeviceIdManager
        get() = ServiceLocator3.deviceIdManager.value

    override val serviceB: ServiceB
        get() = ServiceLocator3.serviceB.value

    override val serviceB0: ServiceB0
        get() = ServiceLocator3.serviceB0.value

    override val reservedStub: ReservedStub
        get() = ServiceLocator3.reservedStub.value

    override val serviceC0: ServiceC0
        get() = ServiceLocator3.serviceC0.value

    override val serviceD: ServiceD
        get() = ServiceLocator3.serviceD.value

    override val serviceE: ServiceE
        get() = ServiceLocator3.serviceE.value

    override val serviceF: ServiceF
        get() = ServiceLocator3.serviceF.value

    override val serviceG: ServiceG
        get() = ServiceLocator3.serviceG.value

    override val serviceH: ServiceH
        get() = ServiceLocator3.serviceH.value

    override val serviceI: ServiceI
        get() = ServiceLocator3.serviceI.value

    override val timeDiffer: TimeDiffer
        get() = ServiceLocator3.timeDiffer.value

    override val serviceK: ServiceK
        get() = ServiceLocator3.serviceK.value

    override val serviceL: ServiceL
        get() = ServiceLocator3.serviceL.value

    override val serviceM: ServiceM
        get() = ServiceLocator3.serviceM.value

    override val serviceN: ServiceN
        get() = ServiceLocator3.serviceN.value

    override val uncaughtExceptionHook: UncaughtExceptionHook
        get() = ServiceLocator3.uncaughtExceptionHook.value

    override val serviceP: ServiceP
        get() = ServiceLocator3.serviceP.value

    override val serviceQ: ServiceQ
        get() = ServiceLocator3.serviceQ.value

    override val reservedHelper: ReservedHelper
        get() = ServiceLocator3.reservedHelper.value

    override val serviceS: ServiceS
        get() = ServiceLocator3.serviceS.value

    override val serviceT: ServiceT
        get() = ServiceLocator3.serviceT.value

    override val serviceU: ServiceU
        get() = ServiceLocator3.serviceU.value

    override val serviceV: ServiceV
        get() = ServiceLocator3.serviceV.value

    override val serviceW: ServiceW
        get() = ServiceLocator3.serviceW.value

    override val serviceX: ServiceX
        get() = ServiceLocator3.serviceX.value

    override val serviceY: ServiceY
        get() = ServiceLocator3.serviceY.value

    override val serviceZ: ServiceZ
        get() = ServiceLocator3.serviceZ.value

    // Same entry as the companion's logger Lazy; AdvertisingIdProvider's logger calls resolve to
    // this getter through its delegated dependencies.
    override val logger: Logger
        get() = ServiceLocator3.logger.value

    override val serviceLowerA0: ServiceLowerA0
        get() = ServiceLocator3.serviceLowerA0.value

    // One ServiceLocator3.analytics entry backs analytics, eventSender, analyticsSink and
    // eventSink here, plus the companion's analyticsSink Lazy, so all five names reach the same
    // AnalyticsSink object.
    override val analytics: AnalyticsSink
        get() = ServiceLocator3.analytics.value

    override val bannerController: BannerController
        get() = ServiceLocator3.bannerController.value

    override val serviceLowerC: ServiceLowerC
        get() = ServiceLocator3.serviceLowerC.value

    override val serviceLowerC0: ServiceLowerC0
        get() = ServiceLocator3.serviceLowerC0.value

    override val serviceLowerD: ServiceLowerD
        get() = ServiceLocator3.serviceLowerD.value

    override val serviceLowerD0: ServiceLowerD0
        get() = ServiceLocator3.serviceLowerD0.value

    override val appInfo: AppInfo
        get() = ServiceLocator3.appInfo.value

    override val serviceLowerE0: ServiceLowerE0
        get() = ServiceLocator3.serviceLowerE0.value

    // AdvertisingIdProvider casts this value to AdvertisingIdStoreImpl to read and write savedId,
    // so the entry must hold that implementation or the provider fails with a ClassCastException.
    override val advertisingIdStore: AdvertisingIdStore
        get() = ServiceLocator3.advertisingIdStore.value

    override val liveUpdateTimer: LiveUpdateTimer
        get() = ServiceLocator3.liveUpdateTimer.value

    override val serviceLowerG: ServiceLowerG
        get() = ServiceLocator3.serviceLowerG.value

    override val serviceLowerG0: ServiceLowerG0
        get() = ServiceLocator3.serviceLowerG0.value

    override val advertisingClient: AdvertisingClient
        get() = ServiceLocator3.advertisingClient.value

    // Reads the context entry, the same Lazy the companion exposes under the name application; the
    // application getter below reads ServiceLocator3.application instead, a different value.
    override val context: Context
        get() = ServiceLocator3.context.value

    override val countryCode: CountryCode
        get() = ServiceLocator3.countryCode.value

    override val currentDateTime: CurrentDateTime
        get() = ServiceLocator3.currentDateTime.value

    override val currentDuration: CurrentDuration
        get() = ServiceLocator3.currentDuration.value

    override val dateTimeFormatter: DateTimeFormatter
        get() = ServiceLocator3.dateTimeFormatter.value

    override val md5Generator: Md5Generator
        get() = ServiceLocator3.md5Generator.value

    override val settingsProperty: SettingsProperty
        get() = ServiceLocator3.settingsProperty.value

    override val systemInfo: SystemInfo
        get() = ServiceLocator3.systemInfo.value

    override val serviceLowerH: ServiceLowerH
        get() = ServiceLocator3.serviceLowerH.value

    override val serviceLowerH0: ServiceLowerH0
        get() = ServiceLocator3.serviceLowerH0.value

    override val serviceLowerI: ServiceLowerI
        get() = ServiceLocator3.serviceLowerI.value

    override val serviceLowerI0: ServiceLowerI0
        get() = ServiceLocator3.serviceLowerI0.value

    // Same entry as the companion's scope Lazy; backgroundScope reads a separate entry.
    override val scope: CoroutineScope
        get() = ServiceLocator3.scope.value

    override val gson: Gson
        get() = ServiceLocator3.gson.value

    // identifiers reads this same entry, so both names give one AdvertisingIdProvider; after
    // loadAdvertisingId stores a new id through either one, advertisingId read through the other
    // shows it too.
    override val advertisingIdProvider: AdvertisingIdProvider
        get() = ServiceLocator3.advertisingIdProvider.value

    override val serviceLowerK0: ServiceLowerK0
        get() = ServiceLocator3.serviceLowerK0.value

    override val serviceLowerL: ServiceLowerL
        get() = ServiceLocator3.serviceLowerL.value

    override val serviceLowerL0: ServiceLowerL0
        get() = ServiceLocator3.serviceLowerL0.value

    override val serviceLowerM: ServiceLowerM
        get() = ServiceLocator3.serviceLowerM.value

    override val serviceLowerM0: ServiceLowerM0
        get() = ServiceLocator3.serviceLowerM0.value

    // playtime returns this same entry, also typed as RewardedController.
    override val rewardedController: RewardedController
        get() = ServiceLocator3.rewardedController.value

    override val serviceLowerN0: ServiceLowerN0
        get() = ServiceLocator3.serviceLowerN0.value

    override val serviceLowerO: ServiceLowerO
        get() = ServiceLocator3.serviceLowerO.value

    override val serviceLowerO0: ServiceLowerO0
        get() = ServiceLocator3.serviceLowerO0.value

    override val serviceLowerP: ServiceLowerP
        get() = ServiceLocator3.serviceLowerP.value

    override val serviceLowerP0: ServiceLowerP0
        get() = ServiceLocator3.serviceLowerP0.value

    override val serviceLowerQ: ServiceLowerQ
        get() = ServiceLocator3.serviceLowerQ.value

    override val serviceLowerQ0: ServiceLowerQ0
        get() = ServiceLocator3.serviceLowerQ0.value

    override val serviceLowerR: ServiceLowerR
        get() = ServiceLocator3.serviceLowerR.value

    override val serviceLowerR0: ServiceLowerR0
        get() = ServiceLocator3.serviceLowerR0.value

    override val serviceLowerS: ServiceLowerS
        get() = ServiceLocator3.serviceLowerS.value

    // AdvertisingIdProvider.loadAdvertisingId calls getOrLoad on this manager and casts the result
    // to String, so a non-String result there throws.
    override val advertisingIdManager: AdvertisingIdManager
        get() = ServiceLocator3.advertisingIdManager.value

    override val backgroundScope: CoroutineScope
        get() = ServiceLocator3.backgroundScope.value

    // The one override that reads ServiceLocator3.application directly instead of taking a Lazy's
    // value, so reading it runs no deferred creation.
    override val application: Application
        get() = ServiceLocator3.application

    override val serviceLowerU: ServiceLowerU
        get() = ServiceLocator3.serviceLowerU.value

    override val serviceLowerU0: ServiceLowerU0
        get() = ServiceLocator3.serviceLowerU0.value

    override val serviceLowerV: ServiceLowerV
        get() = ServiceLocator3.serviceLowerV.value

    override val serviceLowerV0: ServiceLowerV0
        get() = ServiceLocator3.serviceLowerV0.value

    override val serviceLowerW: ServiceLowerW
        get() = ServiceLocator3.serviceLowerW.value

    override val serviceLowerW0: ServiceLowerW0
        get() = ServiceLocator3.serviceLowerW0.value

    // Same Lazy as the companion's permissionRequester; the companion's permissionRouter is a
    // different entry.
    override val permissionRequester: PermissionRequester
        get() = ServiceLocator3.permissionRequester.value

    override val idGenerator: IdGenerator
        get() = ServiceLocator3.idGenerator.value

    override val storagePreferences: SharedPreferences
        get() = ServiceLocator3.storagePreferences.value

    override val serviceLowerY0: ServiceLowerY0
        get() = ServiceLocator3.serviceLowerY0.value

    override val serviceLowerZ: ServiceLowerZ
        get() = ServiceLocator3.serviceLowerZ.value

    override val serviceLowerZ0: ServiceLowerZ0
        get() = ServiceLocator3.serviceLowerZ0.value

    override val adConfig: AdConfig
        get() = ServiceLocator3.adConfig.value

    override val network: Network
        get() = ServiceLocator3.network.value

    override val prefs: Prefs
        get() = ServiceLocator3.prefs.value

    // This entry is the source of five getters here, deviceIdHolder, clientInfo, deviceInfo,
    // hardwareInfo and deviceInfoProvider, each exposing one object under a different type.
    override val deviceIdHolder: DeviceIdHolder
        get() = ServiceLocator3.deviceIdHolder.value

    override val gameInfo: GameInfo
        get() = ServiceLocator3.gameInfo.value

    override val placements: Placements
        get() = ServiceLocator3.placements.value

    override val adsSettings: AdsSettings
        get() = ServiceLocator3.adsSettings.value

    // Returns the deviceIdHolder entry seen as DeviceInfo, not an entry of its own.
    override val clientInfo: DeviceInfo
        get() = ServiceLocator3.deviceIdHolder.value

    override val storage: Storage
        get() = ServiceLocator3.storage.value

    // remoteConfig below returns this same entry; remoteConfigService reads a separate one.
    override val remoteConfigManager: RemoteConfigManager
        get() = ServiceLocator3.remoteConfigManager.value

    // Resolves to the analytics entry, so events given here and through analytics, analyticsSink
    // or eventSink reach one sink.
    override val eventSender: AnalyticsSink
        get() = ServiceLocator3.analytics.value

    // Reads the configStore entry; appConfig, configLoader and configCache each read separate
    // entries.
    override val config: ConfigStore
        get() = ServiceLocator3.configStore.value

    override val dataStore: DataStore
        get() = ServiceLocator3.dataStore.value

    override val errorReporter: ErrorReporter
        get() = ServiceLocator3.errorReporter.value

    override val dataSyncService: DataSyncService
        get() = ServiceLocator3.dataSyncService.value

    override val installerInfo: InstallerInfoApi
        get() = ServiceLocator3.installerInfo.value

    override val analyticsSink: AnalyticsSink
        get() = ServiceLocator3.analytics.value

    override val firebaseContext: FirebaseContext
        get() = ServiceLocator3.firebaseContext.value

    override val appConfig: AppConfig
        get() = ServiceLocator3.appConfig.value

    override val clientState: ClientState
        get() = ServiceLocator3.clientState.value

    // Reads the userSession entry, the same value the userSession getter returns, here typed as
    // SessionSettings.
    override val sessionState: SessionSettings
        get() = ServiceLocator3.userSession.value

    override val referrerInfo: ReferrerInfo
        get() = ServiceLocator3.referrerInfo.value

    override val runtimeConfig: RuntimeConfigHolder
        get() = ServiceLocator3.runtimeConfig.value

    // Third name for the deviceIdHolder entry.
    override val deviceInfo: DeviceIdHolder
        get() = ServiceLocator3.deviceIdHolder.value

    // Same AdvertisingIdProvider as advertisingIdProvider, so its advertisingId field is one
    // shared value for both names.
    override val identifiers: AdvertisingIdProvider
        get() = ServiceLocator3.advertisingIdProvider.value

    override val buildInfo: BuildInfo
        get() = ServiceLocator3.buildInfo.value

    override val languageProvider: LanguageProvider
        get() = ServiceLocator3.languageProvider.value

    // Returns the rewardedController entry rather than an entry of its own.
    override val playtime: RewardedController
        get() = ServiceLocator3.rewardedController.value

    // Fourth name for the deviceIdHolder entry, typed as DeviceInfo like clientInfo.
    override val hardwareInfo: DeviceInfo
        get() = ServiceLocator3.deviceIdHolder.value

    // Reads the systemInfoDelegate entry, the same object the systemInfoDelegate getter returns,
    // typed as SystemInfoProvider; systemInfo above reads a separate SystemInfo entry.
    override val systemInfoProvider: SystemInfoProvider
        get() = ServiceLocator3.systemInfoDelegate.value

    // storageConfig further down returns this same entry under a second name.
    override val storageNames: StorageNames
        get() = ServiceLocator3.storageNames.value

    override val systemInfoDelegate: SystemInfoDelegate
        get() = ServiceLocator3.systemInfoDelegate.value

    override val playerInfo: PlayerInfo
        get() = ServiceLocator3.playerInfo.value

    override val crashReporter: CrashReporter
        get() = ServiceLocator3.crashReporter.value

    override val analyticsHelper: AnalyticsHelper
        get() = ServiceLocator3.analyticsHelper.value

    override val timeProvider: TimeProvider
        get() = ServiceLocator3.timeProvider.value

    override val remoteConfigService: RemoteConfigService
        get() = ServiceLocator3.remoteConfigService.value

    override val impressionTracker: ImpressionTracker
        get() = ServiceLocator3.impressionTracker.value

    override val userDataStore: UserDataStore
        get() = ServiceLocator3.userDataStore.value

    override val placementRegistry: PlacementRegistry
        get() = ServiceLocator3.placementRegistry.value

    override val settingsStore: SettingsStore
        get() = ServiceLocator3.settingsStore.value

    override val dispatcherProvider: DispatcherProvider
        get() = ServiceLocator3.dispatcherProvider.value

    override val userSegmentProvider: UserSegmentProvider
        get() = ServiceLocator3.userSegmentProvider.value

    override val configLoader: ConfigLoader
        get() = ServiceLocator3.configLoader.value

    override val configCache: ConfigCache
        get() = ServiceLocator3.configCache.value

    // Fifth name for the deviceIdHolder entry.
    override val deviceInfoProvider: DeviceInfoProvider
        get() = ServiceLocator3.deviceIdHolder.value

    override val requestEncoder: RequestEncoder
        get() = ServiceLocator3.requestEncoder.value

    override val localStorage: LocalStorage
        get() = ServiceLocator3.localStorage.value

    override val networkMonitor: NetworkMonitor
        get() = ServiceLocator3.networkMonitor.value

    override val responseDecoder: ResponseDecoder
        get() = ServiceLocator3.responseDecoder.value

    override val endpointProvider: EndpointProvider
        get() = ServiceLocator3.endpointProvider.value

    override val liveUpdatesStorage: LiveUpdatesStorage
        get() = ServiceLocator3.liveUpdatesStorage.value

    override val appEventsLogWrapper: AppEventsLogWrapper
        get() = ServiceLocator3.appEventsLogWrapper.value

    override val remoteSettings: RemoteSettings
        get() = ServiceLocator3.remoteSettings.value

    override val playerPrefsInfo: PlayerPrefsInfo
        get() = ServiceLocator3.playerPrefsInfo.value

    override val storageLocation: StorageLocation
        get() = ServiceLocator3.storageLocation.value

    override val scopeProvider: CoroutineScopeProvider
        get() = ServiceLocator3.scopeProvider.value

    override val sdkFeatures: SdkFeatures
        get() = ServiceLocator3.sdkFeatures.value

    override val userState: UserState
        get() = ServiceLocator3.userState.value

    override val settings: Settings
        get() = ServiceLocator3.settings.value

    override val browserLauncher: BrowserLauncher
        get() = ServiceLocator3.browserLauncher.value

    override val dispatchers: AppDispatchers
        get() = ServiceLocator3.dispatchers.value

    override val bidder: Bidder
        get() = ServiceLocator3.bidder.value

    // Second name for the remoteConfigManager entry.
    override val remoteConfig: RemoteConfigManager
        get() = ServiceLocator3.remoteConfigManager.value

    override val activityTracker: ActivityTracker
        get() = ServiceLocator3.activityTracker.value

    override val localizationManager: LocalizationProvider
        get() = ServiceLocator3.localizationManager.value

    override val appUpdatePopup: AppUpdatePopup
        get() = ServiceLocator3.appUpdatePopup.value

    // SharedPreferencesFactory reads services.context and services.storageConfig on it.
    val services: ServiceLocator
        get() = this

    // Typed as the implementation class RateAppStorageImpl, not an interface, so the entry must
    // hold that class or a subclass of it.
    override val rateAppStorage: RateAppStorageImpl
        get() = ServiceLocator3.rateAppStorage.value

    override val reviewLauncher: ReviewLauncher
        get() = ServiceLocator3.reviewLauncher.value

    override val anrWatchdog: AnrWatchdog
        get() = ServiceLocator3.anrWatchdog.value

    override val backgroundTracker: BackgroundTracker
        get() = ServiceLocator3.backgroundTracker.value

    override val gameKiller: GameKillerComponent
        get() = ServiceLocator3.gameKiller.value

    override val adsState: AdsState
        get() = ServiceLocator3.adsState.value

    // Fourth property over the analytics entry.
    override val eventSink: AnalyticsSink
        get() = ServiceLocator3.analytics.value

    override val eventBuffer: EventBuffer
        get() = ServiceLocator3.eventBuffer.value

    // Reads the eventTracker entry, as the eventTracker property below does, so both return one
    // Tracker.
    override val tracker: Tracker
        get() = ServiceLocator3.eventTracker.value

    // Read on the ServiceLocator that AnalyticsSink holds.
    val eventTracker: Tracker
        get() = ServiceLocator3.eventTracker.value

    // This property and the ones below carry no override, so they belong to no implemented
    // interface and are reachable only through a ServiceLocator reference.
    val idProvider: IdGenerator
        get() = ServiceLocator3.idGenerator.value

    // Reads the storageNames entry, the same value the storageNames getter returns.
    val storageConfig: StorageNames
        get() = ServiceLocator3.storageNames.value

    val textTrimmer: TextTrimmer
        get() = ServiceLocator3.textTrimmer.value

    // Comes from the Firebase Crashlytics accessor, not from a ServiceLocator3 entry, so reading
    // it needs the default Firebase app to be initialised instead of any container entry.
    val crashlyticsWrapper: FirebaseCrashlytics
        get() = Firebase.crashlytics

    val dialogService: DialogHolder
        get() = ServiceLocator3.dialogService.value

    val remoteGateway: RemoteGateway
        get() = ServiceLocator3.remoteGateway.value

    val catalogue: CatalogueCallbackHolder
        get() = ServiceLocator3.catalogue.value

    val recordStore: RecordStore
        get() = ServiceLocator3.recordStore.value

    val itemStore: ItemStoreImpl
        get() = ServiceLocator3.itemStore.value

    val unityConsent: UnityConsentImpl
        get() = ServiceLocator3.unityConsent.value

    // Same entry that sessionState exposes as SessionSettings.
    val userSession: UserSession
        get() = ServiceLocator3.userSession.value

    // Other names of ServiceLocator3's entries, read as ServiceLocator.x.value.
    companion object {
        /**
         * Lazy of the ServiceLocator that factories such as ServiceLowerG0Factory read and pass to
         * the services they build; reading it creates only that holder, not those services.
         */
        val sayKitContextHolder: Lazy<ServiceLocator> = ServiceLocator3.sayKitContextHolder
        /**
         * Only reachable here; no instance property reads the adEventSource entry.
         */
        val adEventSource: Lazy<AdEventSource> = ServiceLocator3.adEventSource
        /**
         * Same Lazy the instance currentDateTime getter reads, exposed under the name dateTime.
         */
        val dateTime: Lazy<CurrentDateTime> = ServiceLocator3.currentDateTime
        val scope: Lazy<CoroutineScope> = ServiceLocator3.scope
        /**
         * Named application but holds ServiceLocator3.context, so ServiceLocator.application.value
         * and an instance's application getter read different entries.
         */
        val application: Lazy<Application> = ServiceLocator3.context
        val permissionRequester: Lazy<PermissionRequester> = ServiceLocator3.permissionRequester
        /**
         * Holds a FirebaseTokenFetcher under the name permissionRouter; no instance property reads
         * this entry.
         */
        val permissionRouter: Lazy<FirebaseTokenFetcher> = ServiceLocator3.permissionRouter
        /**
         * Same Lazy the instance logger getter reads, so code with no instance can log through
         * ServiceLocator.logger.value.
         */
        val logger: Lazy<Logger> = ServiceLocator3.logger
        /**
         * Fifth route to the analytics entry, handed out without being read.
         */
        val analyticsSink: Lazy<AnalyticsSink> = ServiceLocator3.analytics
    }
}
