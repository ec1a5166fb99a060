/*
 * Suspending callable that starts the given AdBannerManager when invoked.
 */
package pellevan.saykit.core

internal class AdBannerStartAction(
    private val manager: AdBannerManager,
) {
    suspend operator fun invoke() {
        manager.start()
    }
}
