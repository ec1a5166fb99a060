/*
 * Pairs the installer lookup with an analytics sink; InstallerComponentWrapper forwards both
 * getters.
 */
package pellevan.saykit.core;

public interface InstallerComponent extends DependenciesLowerK1 {
    InstallerInfoApi getInstallerInfo();
    AnalyticsSink getAnalytics();
}
