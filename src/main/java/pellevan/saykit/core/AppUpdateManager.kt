/*
 * Shows an app update popup only when the runtime flag show_app_update_popup is enabled. It first
 * waits for an activity to be available. It then resolves the localized title, text and button
 * strings, logs them, and sends sk_app_update_popup_show to analytics.
 */
package pellevan.saykit.core

import kotlinx.coroutines.withContext

internal class AppUpdateManager(
    serviceLocator: ServiceLocator
): AppUpdateDependencies by serviceLocator {

    private val services = serviceLocator

    suspend fun checkAndShowPopup() {
        // The remote config dependency is resolved before its runtime value is read
        services.remoteConfig
        val showAppUpdatePopup = FlagUtils.isEnabled(SayKitConfig.runtime.show_app_update_popup)
        services.logger.log("[AppUpdateManager][init] showAppUpdatePopup=$showAppUpdatePopup")
        if (!showAppUpdatePopup) return

        CoroutineUtils.runSuspending(null) {
            services.activityTracker.awaitActivity()
        }
        val title = LocalizationText.getLocalizedText(services.localizationManager,"sk_app_update_title")
        val description = LocalizationText.getLocalizedText(services.localizationManager,"sk_app_update_text")
        val button = LocalizationText.getLocalizedText(services.localizationManager,"sk_app_update_btn")
        services.logger.log("[AppUpdateManager][show] title=$title, description=$description, button=$button")
        services.analytics.log("sk_app_update_popup_show")

        // Only showing the popup is moved to the main dispatcher, and the earlier steps run in the
        // caller's context.
        withContext(services.dispatchers.main) {
            services.appUpdatePopup.show(title, description, button)
        }
    }
}
