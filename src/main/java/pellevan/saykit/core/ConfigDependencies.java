/*
 * Declares the reserved stub and app config that a config component needs.
 */
package pellevan.saykit.core;

public interface ConfigDependencies {
    ReservedStub getReservedStub();

    AppConfig getAppConfig();
}
