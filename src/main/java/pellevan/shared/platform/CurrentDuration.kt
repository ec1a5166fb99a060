/*
 * The time since the epoch, read afresh on each access.
 */
package pellevan.shared.platform

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class CurrentDuration {
    val value: Duration get() = System.currentTimeMillis().milliseconds

    /** The value in whole seconds, for Java, which cannot read a Duration. */
    fun inWholeSeconds(): Long = value.inWholeSeconds
}
