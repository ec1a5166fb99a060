/*
 * Declares one lookup for the Settings that a component reads.
 */
package pellevan.saykit.core;

public interface SettingsDependency extends DependenciesLowerZ3 {
    Settings getSettings();
}
