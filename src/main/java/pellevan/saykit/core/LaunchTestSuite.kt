package pellevan.saykit.core

import com.ironsource.mediationsdk.IronSource

internal suspend fun launchTestSuite() {
    // forces the lazy mediation settings to be created before the debug flag is read
    ServiceRegistry.mediationSettings.value
    // The test suite opens only when the runtime debug_mediation setting is enabled.
    if (FlagUtils.isEnabled(RemoteConfigManager.config.runtime.debug_mediation)) IronSource.launchTestSuite(AdsManager2.application)
}
