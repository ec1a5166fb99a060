/*
 * Declares the logger, settings and analytics sink that a core component needs.
 */
package pellevan.saykit.core;

public interface CoreDependencies {
    Logger getLogger();

    Settings getSettings();

    AnalyticsSink getAnalyticsSink();
}
