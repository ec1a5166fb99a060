package pellevan.saykit.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The rewarded video's events as a show's closed collector reads them: a click, the close that
 * ends the show with the reward, and a failed show.
 */
internal class AdEvents(rewarded: RewardedVideoManager) {
    val rewardedClosedFlow: Flow<AdEvent> = rewarded.events.mapNotNull {
        when (it) {
            is CountEvent -> AdEventClicked()
            is RewardedClosedEvent -> AdEventClosed(it.adInfo)
            is AdEventFailed -> it
            else -> null
        }
    }
}
