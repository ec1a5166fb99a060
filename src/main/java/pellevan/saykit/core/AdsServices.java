/*
 * Services the ads code needs: an event queue, logging, analytics, network, ad loading, a
 * coroutine scope and the catalogue holder.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CoroutineScope;

public interface AdsServices {
    EventsQueue getQueue();
    AppServicesWrapper getAdsHelper();
    Logger getLogger();
    AnalyticsSink getAnalytics();
    CrashReporter getCrashReporter();
    Network getNetwork();
    AdLoader getAdLoader();
    CoroutineScope getScope();
    CatalogueCallbackHolder getCatalogue();
}
