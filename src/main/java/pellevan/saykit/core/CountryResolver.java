/*
 * Reads the device's country code from the locale in the current resource configuration and
 * returns it through StringKt.trimOrNullIfBlank. The Context comes from the ServiceLocator passed
 * to the constructor, and getContext forwards to it on every call rather than caching the result.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import pellevan.shared.util.StringKt;

public final class CountryResolver implements CountryProvider, ContextProvider {
    public final ContextProvider contextProvider;

public CountryResolver(ServiceLocator services) {
        this.contextProvider = services;
    }

    public final String resolveCountryCode() {
        Locale locale;
        Configuration configuration = this.contextProvider.getContext().getResources().getConfiguration();
        // On API 24 and above the primary locale is the first entry of the locale list; the older
        // single locale field is used on earlier versions, and also when the list is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !configuration.getLocales().isEmpty()) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // Locale.getCountry returns an empty string when the locale has no region, as with a plain
        // "en" locale, so blank input reaching trimOrNullIfBlank is an expected case here.
        return StringKt.trimOrNullIfBlank(locale.getCountry());
    }

    @Override
    public Context getContext() {
        return contextProvider.getContext();
    }
}
