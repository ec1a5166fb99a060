/*
 * Pairs the installer lookup with an analytics sink; InstallerComponentWrapper forwards both
 * getters.
 */
package pellevan.saykit.core;

public interface InstallerComponent {
    InstallerInfoApi getInstallerInfo();
    AnalyticsSink getAnalytics();
}
