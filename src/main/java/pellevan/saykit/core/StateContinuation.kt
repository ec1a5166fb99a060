/*
 * Holds a target, timestamp, result and label for ServiceI.execute; on resume it stores the
 * Result, ORs Int.MIN_VALUE into label and re-enters owner.execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pellevan.saykit.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation(val owner: ServiceI, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var target: ServiceI? = null
    var timestamp: Long = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
