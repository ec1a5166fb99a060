/*
 * Logs a show message, then sets the shared banner loaded flag to true.
 */
package pellevan.saykit.core

internal object AdBannerShowAction {
    suspend operator fun invoke() {
        val state = AdsManager2.internalState
        state.services.logger.log("[AdBannerManager][show]")
        state.loaded.value = true
    }
}
