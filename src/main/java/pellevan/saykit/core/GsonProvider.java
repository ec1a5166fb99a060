/*
 * Interface supplying the shared Gson instance, extending DependenciesLowerB1.
 */
package pellevan.saykit.core;

import com.google.gson.Gson;

public interface GsonProvider extends DependenciesLowerB1 {
    Gson getGson();
}
