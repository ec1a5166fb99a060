/*
 * Implements BaseServices by forwarding each of its four getters to the ServiceLocator given at
 * construction. Each call therefore returns whatever the locator returns at that moment, and this
 * class caches nothing.
 */
package pellevan.saykit.core;

public final class DelegatingServices implements BaseServices {
    public final BaseServices delegate;

    public DelegatingServices(ServiceLocator services) {
        delegate = services;
    }

@Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

@Override
    public AnalyticsSink getAnalyticsSink() {
        return delegate.getAnalyticsSink();
    }

@Override
    public EventSender getEventSender() {
        return delegate.getEventSender();
    }

@Override
    public EventBuffer getEventBuffer() {
        return delegate.getEventBuffer();
    }
}
