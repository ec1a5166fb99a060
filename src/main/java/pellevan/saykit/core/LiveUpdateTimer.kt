/*
 * Drives the ticks flow with a PeriodicEmitter launched in the class's own scope. scope.clear() is
 * called before each new emitter is launched.
 */
package pellevan.saykit.core

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pellevan.shared.util.clear

class LiveUpdateTimer(serviceLocator: SayKitContext) :
    SayKitContext by serviceLocator
{
    private val scope = CoroutineScope(EmptyCoroutineContext)

    val ticks = MutableSharedFlow<Unit>()
    private var duration: Duration = Duration.ZERO

    fun startTimer(duration: Duration) {
        if (duration.isPositive()) {
            // A repeated positive duration leaves the running emitter in place. A zero or negative
            // duration stores that value and clears the scope.
            if (duration == this.duration) {
                return
            }
            this.duration = duration
            logger.log("[LiveUpdates][Timer][stop]")
            scope.clear()
            logger.log("[LiveUpdates][Timer][start] duration=$duration")
            scope.launch(dispatchers.io) { PeriodicEmitter(this@LiveUpdateTimer, duration)() }
        } else {
            this.duration = duration
            logger.log("[LiveUpdates][Timer][stop]")
            scope.clear()
        }
    }
}
