package pellevan.saykit.core

import android.app.Activity
import com.amazon.device.ads.AdRegistration
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.FacebookSdk
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.launch
import pellevan.saykit.SayKitInitState

/**
 * The one call a game makes: init records the application and the app key in the registry, creates
 * the components whose work runs by itself and reports its progress through
 * initStateChangedCallback on the main dispatcher.
 */
object SayKitCore {
    @JvmField
    var initStateChangedCallback: ((SayKitInitState) -> Unit)? = null

    @JvmStatic
    fun analytics(): AnalyticsSink = ServiceLocator3.analytics.value

    @JvmStatic
    fun init(activity: Activity, appKey: String) {
        ServiceLocator3.application = activity.application
        SayKitConfig.appKey = appKey
        notifyInitState(SayKitInitState.Started)
        val scope = ServiceLocator3.scope.value
        RevenueTracker.fbInitialized = runCatching { FacebookSdk.sdkInitialize(activity.application) }.isSuccess
        val configLoad = ServiceLocator3.configLoader.value.start()
        val tracker = ServiceLocator3.activityTracker.value as ActivityLifecycleTracker
        tracker.registerLifecycleCallbacks()
        // A game calls init from an activity that is already started and resumed.
        val callbacks = LifecycleCallbacks(tracker)
        callbacks.onActivityStarted(activity)
        callbacks.onActivityResumed(activity)
        scope.launch { AttributionManager.trackVisibility() }
        UncaughtExceptionHook.install(ServiceLocator3.crashReporter.value)
        ServiceLocator3.anrWatchdog.value.start(ServiceLocator3.gameKiller.value)
        val power = ServiceLocator3.powerHandler.value
        power.observePowerSaveMode { ServiceLocator3.logger.value.log("[PowerHandler] powerSaveMode=$it") }
        power.observeThermalState(ThermalStateCallback(ThermalStateCallback.Reporter(ServiceLocator())))
        UserIdManager(ServiceLocator()).setUserIdentifier()
        scope.launch { ServiceLocator3.advertisingIdProvider.value.loadAdvertisingId() }
        if (ServiceLocator3.userSession.value.firstStart) scope.launch {
            ServiceLocator3.referrerInfo.value.load(InstallReferrerClient.newBuilder(activity).build())
        }
        // This start's session keeps first_start; the next start reads it as false.
        SessionSettings(ServiceLocator()).markNotFirstStart()
        ServiceLocator3.sessionStore.value
        PlayerPrefsTracker(ServiceLocator()).trackSize()
        ServiceLocator3.liveUpdatesManager.value.start()
        ServiceLocator3.sdkVersionReporter.value.reportSdkVersions()
        scope.launch { launchTestSuite() }
        val rewarded = ServiceLocator3.rewardedVideoManager.value
        // The ads and the update popup start from the config once its load has ended.
        scope.launch {
            configLoad.join()
            val adsSettings = RemoteConfigManager.config.ads_settings
            IronSource.init(activity, adsSettings.levelplay_key)
            AdRegistration.getInstance(adsSettings.amazon_aps_app_id, activity)
            ServiceLocator3.bannerManager.value
            launch { ServiceLocator3.appUpdateManager.value.checkAndShowPopup() }
            launch {
                rewarded.initBid(adsSettings.amazon_aps_rewarded_slot_id)
                rewarded.awaitReady()
            }
            val ads = ServiceLocator3.adEventSource.value
            ads.prepareBid(adsSettings.amazon_aps_inter_slot_id)
            ads.loadInterstitialWhenReady()
        }
        notifyInitState(SayKitInitState.Ready)
    }

    private fun notifyInitState(state: SayKitInitState) {
        val notifier = InitStateNotifier(state, "[SayKitCore][initStateChangedCallback]")
        ServiceLocator3.scope.value.launch { notifier(this) }
    }
}
