/*
 * Declares the reserved stub and app config that a config component needs.
 */
package pellevan.saykit.core;

public interface ConfigDependencies extends DependenciesLowerH3 {
    ReservedStub getReservedStub();

    AppConfig getAppConfig();
}
