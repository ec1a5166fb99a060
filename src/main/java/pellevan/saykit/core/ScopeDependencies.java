/*
 * Declares the coroutine scope, analytics sink and config store that a component needs.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeDependencies {
    CoroutineScope getCoroutineScope();

    AnalyticsSink getAnalyticsSink();

    ConfigStore getConfigStore();
}
