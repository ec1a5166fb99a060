/*
 * Passes background-scope requests to the service container and exposes a shared default
 * dispatcher through a static accessor.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * CoroutineScope provider.
 */
public final class CoroutineScopeProvider implements ScopeProvider {

    /**
     * Static, so callers need no instance. It returns the same DispatcherHolders.DEFAULT on every
     * call.
     */
    public static DispatcherProvider getDispatcher() {
        return DispatcherHolders.DEFAULT;
    }

    public final ScopeProvider delegate;

    public CoroutineScopeProvider(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineScope getScope() {
        return delegate.getScope();
    }

    @Override
    public CoroutineScope getBackgroundScope() {
        return delegate.getBackgroundScope();
    }
}
