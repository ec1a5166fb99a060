/*
 * Interfaces of vals only, each naming the services one component reads. Several repeat a val with
 * the same name and type, such as logger, context or scope, and one override in a class
 * implementing them all serves each such declaration. The same type under different names, as
 * analytics, analyticsSink and eventSink for AnalyticsSink, needs one override per name.
 * ServiceContainer gathers twelve of them and adds two vals of its own.
 */
package pellevan.saykit.core

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.CoroutineScope

import pellevan.shared.manager.AdvertisingIdManager

/*
 * The views of ServiceLocator that components are built with or delegate to. ServiceLocator
 * implements every one of them, answering each val from ServiceLocator3.
 */

/** ServiceLocator under another name, as the Java components that take a ServiceContainer see it. */
interface ServiceContainer : ServicesView, SharedPrefsProvider, SettingsDependency, ConfigDependencies, ScopeProvider,
    ContextSource, ContextProvider, SharedPrefsHolder, LanguageDependencies, PlayerPrefsDependencies,
    EventDependencies, LoggerDependency {
    /**
     * Declared beside LanguageDependencies' analyticsSink, which has the same type, so an
     * implementer provides both names.
     */
    val analytics: AnalyticsSink
    val browserLauncher: BrowserLauncher
}

/** The value of sayKitContextHolder, as LiveUpdateTimer sees it. */
interface SayKitContext {
    val logger: Logger
    val backgroundScope: CoroutineScope
    val dispatchers: AppDispatchers
}

interface Services {
    val scope: CoroutineScope
    val bidder: Bidder
}

interface AppUpdateDependencies {
    val remoteConfig: RemoteConfigManager
    val logger: Logger
    val activityTracker: ActivityTracker
    val localizationManager: LocalizationProvider
    val analytics: AnalyticsSink
    val dispatchers: AppDispatchers
    val appUpdatePopup: AppUpdatePopup
}

interface BannerHost {
    val scope: CoroutineScope
    val context: Context
    val logger: Logger
}

interface ServiceLocatorPower {
    val context: Context
    val logger: Logger
    val analytics: AnalyticsSink
}

interface RateAppDependencies {
    val rateAppStorage: RateAppStorageImpl
    val reviewLauncher: ReviewLauncher
    val logger: Logger
    val analytics: AnalyticsSink
    val crashReporter: CrashReporter
}

/**
 * Only scope, the same val as in Services and BannerHost.
 */
interface RewardedVideoDependencies {
    val scope: CoroutineScope
}

interface InstallerDependencies {
    val logger: Logger
    val analytics: AnalyticsSink
    val crashReporter: CrashReporter
    val context: Context
}

interface GameKillerDependencies {
    val settings: Settings
    val anrWatchdog: AnrWatchdog
    val backgroundTracker: BackgroundTracker
    val logger: Logger
    val analytics: AnalyticsSink
    val gameKiller: GameKillerComponent
    val adsState: AdsState
}

interface AdvertisingIdProviderDependencies {
    val advertisingIdStore: AdvertisingIdStore
    /**
     * AdvertisingIdManager here is the shared manager class, which keeps the id after its first
     * load.
     */
    val advertisingIdManager: AdvertisingIdManager
    val logger: Logger
}

interface SdkVersionHost {
    /**
     * eventSink is one more name for an AnalyticsSink, so it needs its own override.
     */
    val eventSink: AnalyticsSink
    val deviceInfo: DeviceInfoProvider
}

interface PreferencesProvider {
    val preferences: SharedPreferences
}

/**
 * No members, so implementing it asks nothing of a class.
 */
interface SessionDependencies

interface LanguageDependencies {
    val settings: Settings
    val analyticsSink: AnalyticsSink
}

interface BaseServices {
    val logger: Logger
    val analyticsSink: AnalyticsSink
    val eventSender: EventSender
    val eventBuffer: EventBuffer
}

interface ConfigComponent {
    val tracker: Tracker
    val analytics: AnalyticsSink
}
