/*
 * Contract returning the error reporter and the SystemInfoDelegate, extending DependenciesM1.
 */
package pellevan.saykit.core;

public interface SystemServices extends DependenciesM1 {
    ErrorReporter getErrorReporter();

    SystemInfoDelegate getSystemInfoDelegate();
}
