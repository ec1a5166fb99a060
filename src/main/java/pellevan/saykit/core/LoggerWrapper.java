/*
 * Exposes only the service container's logger, passing each lookup straight through.
 */
package pellevan.saykit.core;

public final class LoggerWrapper implements LoggerDependency {

    public final LoggerDependency delegate;

    public LoggerWrapper(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }
}
