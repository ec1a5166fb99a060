/*
 * Interface exposing a logger and a settings ConfigHolder.
 */
package pellevan.saykit.core;

public interface DependencyProvider {
    Logger getLogger();
    ConfigHolder getSettings();
}
