/*
 * Suspending callable that starts the given AdBannerManager when a coroutine invokes it.
 */
package pellevan.saykit.core

internal class PollLoopLambda(
    private val manager: AdBannerManager,
) {
    suspend operator fun invoke() {
        manager.start()
    }
}
