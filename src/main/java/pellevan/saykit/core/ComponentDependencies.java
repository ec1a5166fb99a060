/*
 * Declares the services a component needs: logging, the services view proxy, the component holder
 * and factory, and analytics.
 */
package pellevan.saykit.core;

public interface ComponentDependencies {
    Logger getLogger();

    ServicesViewProxy getServicesViewProxy();

    ComponentHolder getComponentHolder();

    AnalyticsSink getAnalyticsSink();

    ComponentFactory getComponentFactory();

    LoggerWrapper getLoggerWrapper();
}
