/*
 * Collects the rewarded-closed flow from the registered AdEvents. Each event is handed to an
 * InterstitialEventCollector built with this instance's click counter, callback and placement id,
 * plus the caller's scope.
 */
package pellevan.saykit.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pellevan.saykit.SayKitRewardedClosedCallback

internal class RewardedClosedCollector(
    private val clickCount: Ref.IntRef,
    private val onClosed: SayKitRewardedClosedCallback,
    private val placementId: String,
) {
    internal suspend fun collectEvents(scope: CoroutineScope) {
        ServiceRegistry.adEvents.value.rewardedClosedFlow.collect(
            InterstitialEventCollector(clickCount, onClosed, scope, placementId)
        )
    }
}
