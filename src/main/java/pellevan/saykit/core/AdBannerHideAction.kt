/*
 * Logs a hide message, then sets the shared banner loaded flag to false.
 */
package pellevan.saykit.core

internal object AdBannerHideAction {
    suspend operator fun invoke() {
        val state = AdsManager2.internalState
        state.services.logger.log("[AdBannerManager][hide]")
        state.loaded.value = false
    }
}
