/*
 * Supplies the main dispatcher, typed as Any, that skips redispatch when already on the main
 * thread.
 */
package pellevan.saykit.core

import kotlinx.coroutines.Dispatchers

internal object MainImmediateDispatcher : () -> Any {
    override fun invoke(): Any {
        return Dispatchers.Main.immediate
    }
}
