package pellevan.saykit.core

import kotlinx.coroutines.CoroutineScope

/** Runs the live-update work on each tick of the live-update timer. */
class LiveUpdatesManager(@JvmField val components: AppComponents)

/** One tick of the live-update timer. */
class LiveUpdatesTick

/** The work of one live-update tick, run by LiveUpdatesTickCollector on the components' dispatcher. */
class LiveUpdatesTickAction(
    private val manager: LiveUpdatesManager,
    private val tick: LiveUpdatesTick,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TODO("Live updates, browser links, SDK versions report, mediation test suite")
    }
}
