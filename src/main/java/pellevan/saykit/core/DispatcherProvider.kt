/*
 * A coroutine dispatcher handed out by CoroutineScopeProvider.getDispatcher and the components'
 * getDispatcherProvider; DEFAULT runs on Dispatchers.Default.
 */
package pellevan.saykit.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class DispatcherProvider(val dispatcher: CoroutineContext)

object DispatcherHolders {
    @JvmField
    val DEFAULT = DispatcherProvider(Dispatchers.Default)
}
