/*
 * Emits a Unit tick into owner.ticks at once and then after each interval delay, calling
 * checkIsActive before every emission.
 */
package pellevan.saykit.core

import kotlin.time.Duration
import kotlinx.coroutines.delay
import pellevan.shared.util.checkIsActive

class PeriodicEmitter(
    private val owner: LiveUpdateTimer,
    private val interval: Duration
) {
    suspend operator fun invoke() {
        checkIsActive()
        while (true) {
            owner.ticks.emit(Unit)
            delay(interval)
            checkIsActive()
        }
    }
}
