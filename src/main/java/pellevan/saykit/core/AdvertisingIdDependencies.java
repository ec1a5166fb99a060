/*
 * Declares the logger, settings and advertising ID manager that an ID component needs.
 */
package pellevan.saykit.core;

import pellevan.shared.manager.AdvertisingIdManager;

public interface AdvertisingIdDependencies {
    Logger getLogger();

    Settings getSettings();

    AdvertisingIdManager getAdvertisingIdManager();
}
