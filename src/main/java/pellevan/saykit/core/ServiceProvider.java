/*
 * Interface bundling a logger, an analytics sink, a config store and an Android Context.
 */
package pellevan.saykit.core;

import android.content.Context;

public interface ServiceProvider extends DependenciesE0 {
    Logger getLogger();
    AnalyticsSink getEventSender();
    ConfigStore getConfig();
    Context getContext();
}
