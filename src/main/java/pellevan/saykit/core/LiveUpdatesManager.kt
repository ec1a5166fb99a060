package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the live-update work on each tick of the live-update timer. */
class LiveUpdatesManager(@JvmField val components: AppComponents) {
    /** Collects the timer's ticks on the scope; the start calls it once. */
    fun start() {
        components.scope.launch { components.liveUpdateTimer.ticks.collect(LiveUpdatesTickCollector(this@LiveUpdatesManager)) }
    }
}

/** One tick of the live-update timer. */
class LiveUpdatesTick

/**
 * The work of one live-update tick, run by LiveUpdatesTickCollector on the components' dispatcher:
 * it brings the play time up to the tick.
 */
class LiveUpdatesTickAction(
    private val manager: LiveUpdatesManager,
    private val tick: LiveUpdatesTick,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playtime = manager.components.rewardedController
        synchronized(playtime) { playtime.update() }
    }
}
