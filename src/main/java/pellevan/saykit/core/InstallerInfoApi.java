/*
 * What the installer component hands out: InstallerInfo, which names the package that installed
 * the app.
 */
package pellevan.saykit.core;

public interface InstallerInfoApi {
    String getInstallerPackageName();
}
