/*
 * Static debug settings, plus access to the shared Logger held lazily in ServiceRegistry. The
 * static block loads ServiceRegistry before it sets the key name and the default.
 */
package pellevan.saykit.core;

public abstract class DebugFlags {
    /**
     * Not assigned here, so it starts false while debugDefault starts true.
     */
    public static boolean debugEnabled;
    public static final String DEBUG_FLAG_KEY;
    public static boolean debugDefault;

    static {
        DEBUG_FLAG_KEY = "sayKitDebugFlag";
        debugDefault = true;
    }

    public static Logger getDebugLogger(){
        return ServiceRegistry.logger.getValue();
    }
}
