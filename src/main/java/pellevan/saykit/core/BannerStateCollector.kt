/*
 * Shows or hides one banner slot by combining three flows: the manager's loaded flag, the tracked
 * current activity, and the banner layouts that BannerBidProducer sends through a channel flow.
 * Nothing happens until all three have emitted at least once. After that, each new value from any
 * source re-checks the latest triple. The show or hide action then runs on the main dispatcher.
 * The call stays suspended while the combined flow is being collected.
 */
package pellevan.saykit.core

import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class BannerStateCollector(
    private val size: ISBannerSize,
    private val leaderSlotId: String,
    private val slotId: String,
    private val manager: BannerManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the banner while it is visible and an activity is present, otherwise hides it
        combine(
            manager.loaded,
            manager.services.activityTracker.activity,
            channelFlow<IronSourceBannerLayout> { BannerBidProducer(size, leaderSlotId, slotId, manager).run { produceBanner() } }
        ) { visible, activity, view ->
            if (visible && activity != null) {
                withContext(manager.services.dispatchers.main) { BannerShower(manager, size, view, activity)() }
            } else {
                // This branch also runs when the banner is visible but no activity is present, so
                // a missing activity always hides the view.
                withContext(manager.services.dispatchers.main) { BannerHider(manager, size, view)(this) }
            }
        }.collect()
    }
}
