/*
 * Keeps the current SayKit language, seeded from the settings at construction, and passes settings
 * and analytics lookups on to the service container.
 */
package pellevan.saykit.core;

import pellevan.saykit.SayKitLanguage;

/**
 * Holds the current language, defaulting to English when settings have none.
 */
public final class LanguageSettings implements LanguageProvider, LanguageDependencies {

    public final LanguageDependencies delegate;

    /**
     * This field is public and mutable. Only its initial value is set here.
     */
    public SayKitLanguage language;

    public LanguageSettings(ServiceContainer delegate) {
        this.delegate = delegate;
        // getSettings must return a SettingsImpl here, or the cast throws ClassCastException.
        SayKitLanguage applied = ((SettingsImpl) getSettings()).getLanguage();
        this.language = applied != null ? applied : SayKitLanguage.English;
    }

    @Override
    public Settings getSettings() {
        return delegate.getSettings();
    }

    @Override
    public AnalyticsSink getAnalyticsSink() {
        return delegate.getAnalyticsSink();
    }
}
