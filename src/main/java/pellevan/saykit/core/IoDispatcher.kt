/*
 * Supplies Dispatchers.IO, typed as Any, for blocking I/O work.
 */
package pellevan.saykit.core

import kotlinx.coroutines.Dispatchers

internal object IoDispatcher : () -> Any {
    override fun invoke(): Any {
        return Dispatchers.IO
    }
}
