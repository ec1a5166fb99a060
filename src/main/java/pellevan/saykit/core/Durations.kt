@file:JvmName("Durations")

/*
 * Java holds a kotlin Duration as its raw long and cannot call Duration's own members; these
 * functions read such a long for it.
 */
package pellevan.saykit.core

import kotlin.time.Duration

@JvmName("inWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds

@JvmName("zeroDuration")
fun zeroDuration(): Duration = Duration.ZERO
