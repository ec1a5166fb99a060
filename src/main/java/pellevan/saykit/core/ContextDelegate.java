/*
 * Wraps the service locator as a DelegateContextProvider and forwards every getContext call, so the
 * Context is looked up each time.
 */
package pellevan.saykit.core;

import android.content.Context;

public final class ContextDelegate implements DelegateContextProvider {
    public final DelegateContextProvider delegate;

    public ContextDelegate(ServiceLocator delegate) {
        this.delegate = delegate;
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }
}
