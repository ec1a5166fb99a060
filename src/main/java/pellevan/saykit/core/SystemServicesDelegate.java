/*
 * Implements SystemServices by passing error-reporter and system-info-delegate lookups to the
 * wrapped ServiceLocator. Each getter calls the locator afresh and stores nothing.
 */
package pellevan.saykit.core;

public final class SystemServicesDelegate implements SystemServices {
    public final SystemServices delegate;
    public boolean flag;

    public SystemServicesDelegate(ServiceLocator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ErrorReporter getErrorReporter() {
        return this.delegate.getErrorReporter();
    }

    @Override
    public final SystemInfoDelegate getSystemInfoDelegate() {
        return this.delegate.getSystemInfoDelegate();
    }
}
