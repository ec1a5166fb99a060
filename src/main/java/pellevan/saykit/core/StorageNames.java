/*
 * Derives storage names from the app package name. preferencesName appends _preferences,
 * playerPrefsName appends .v2.playerprefs, and tag is fixed to SayKit. Both names are computed
 * once, in the constructor.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

public final class StorageNames implements AppInfoProvider {
    public final AppInfoProvider appInfoProvider;
    public final String preferencesName;
    public final String playerPrefsName;
    public final String tag;

    public StorageNames(ServiceLocator serviceLocator) {
        this.appInfoProvider = serviceLocator;
        // getAppInfo reads through appInfoProvider, so that field must be assigned first. For
        // example, package a.b yields a.b_preferences and a.b.v2.playerprefs.
        this.preferencesName = getAppInfo().getPackageName() + "_preferences";
        this.tag = "SayKit";
        this.playerPrefsName = getAppInfo().getPackageName() + ".v2.playerprefs";
    }

    @Override // pellevan.saykit.core.AppInfoProvider
    public final AppInfo getAppInfo() {
        return this.appInfoProvider.getAppInfo();
    }
}
