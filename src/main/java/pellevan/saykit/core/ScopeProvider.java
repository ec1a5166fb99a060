/*
 * Interface exposing a CoroutineScope on which callers can launch work.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeProvider extends DependenciesLowerK3 {
    CoroutineScope getScope();
}
