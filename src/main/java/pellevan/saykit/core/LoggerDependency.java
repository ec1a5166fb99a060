/*
 * Declares a single logger lookup, which LoggerWrapper implements.
 */
package pellevan.saykit.core;

public interface LoggerDependency {
    Logger getLogger();
}
