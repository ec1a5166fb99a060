/*
 * Caches the settings' enabled state at construction, then asks the settings to refresh.
 */
package pellevan.saykit.core;

/**
 * Reads the enabled flag from the settings on creation.
 */
public final class SettingsFlags implements SettingsDependency {

    public final SettingsDependency delegate;

    public final boolean enabled;

    public SettingsFlags(ServiceContainer delegate) {
        this.delegate = delegate;

        // This is read before refresh runs, so enabled keeps the pre-refresh value and does not
        // follow later changes.
        this.enabled = ((SettingsImpl) getSettings()).isEnabled();

        ((SettingsImpl) getSettings()).refresh();
    }

    @Override
    public Settings getSettings() {
        return delegate.getSettings();
    }
}
