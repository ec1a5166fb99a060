package pellevan.saykit.core

/** Keeps the duration of the last finished ad show, in Clock.now() units. */
object AdDurationTracker {
    @Volatile
    var lastDuration: Int = 0
        private set

    fun track(duration: Int) {
        lastDuration = duration
    }
}
