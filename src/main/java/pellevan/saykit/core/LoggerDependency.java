/*
 * Declares a single logger lookup, which LoggerWrapper implements.
 */
package pellevan.saykit.core;

public interface LoggerDependency extends DependenciesB3 {
    Logger getLogger();
}
