package pellevan.saykit.core

import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Counts the player's play time. update() adds the time passed since the previous update; Java
 * reads the total through getPlaytime() as a raw Duration long.
 */
class RewardedController(services: ServiceLocator) {
    private var lastUpdate = TimeSource.Monotonic.markNow()

    @get:JvmName("getPlaytime")
    var playtime: Duration = Duration.ZERO
        private set

    fun update() {
        playtime += lastUpdate.elapsedNow()
        lastUpdate = TimeSource.Monotonic.markNow()
    }
}
