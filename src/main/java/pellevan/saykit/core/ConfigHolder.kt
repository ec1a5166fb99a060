/*
 * Holds the coroutine context that ContextScopeProvider builds its scopes on: a supervisor job on
 * the default dispatcher, made on first use.
 */
package pellevan.saykit.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ConfigHolder {
    val context: Lazy<CoroutineContext> = lazy { SupervisorJob() + Dispatchers.Default }
}
