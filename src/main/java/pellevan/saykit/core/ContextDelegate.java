/*
 * Wraps the service locator as a ContextProvider3 and forwards every getContext call, so the
 * Context is looked up each time.
 */
package pellevan.saykit.core;

import android.content.Context;

public final class ContextDelegate implements ContextProvider3 {
    public final ContextProvider3 delegate;

    public ContextDelegate(ServiceLocator delegate) {
        this.delegate = delegate;
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }
}
