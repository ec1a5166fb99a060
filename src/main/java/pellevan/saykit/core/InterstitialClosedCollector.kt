/*
 * Sends every event from the locator's ad event source to an InterstitialEventHandler. That
 * handler is given the shared click counter, the closed callback, the placement and the invoking
 * coroutine scope.
 */
package pellevan.saykit.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pellevan.saykit.SayKitInterstitialClosedCallback

class InterstitialClosedCollector(
    private val clickCount: Ref.IntRef,
    private val closedCallback: SayKitInterstitialClosedCallback,
    private val placement: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServiceLocator.adEventSource.value.events
            .collect(InterstitialEventHandler(clickCount, closedCallback, scope, placement))
    }
}
