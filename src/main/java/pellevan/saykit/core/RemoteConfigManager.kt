/*
 * RemoteConfigManager keeps the current remote config; RemoteSettings and SayKitConfig read it
 * from there. SayKitConfig also keeps the app key that the game starts SayKit with.
 */
package pellevan.saykit.core

object RemoteConfigManager {
    @JvmStatic var config = RemoteConfig()
}

object RemoteSettings {
    val settings: RemoteConfig get() = RemoteConfigManager.config
    var updatedCallback: (() -> Unit)? = null

    fun logger(): Logger = ServiceLocator().logger

    fun analyticsSink(): AnalyticsSink = ServiceLocator().analytics
}

object SayKitConfig {
    var appKey = ""

    /** The config server's base URL; runs here point it at the servers stand-in. */
    @JvmField var configUrl = "https://config.vendor.example"

    /** The base URL of the in-app verify and events servers; runs here point it at the stand-in. */
    @JvmField var liveUrl = "https://live.example"
    val runtime: SdkConfig get() = RemoteConfigManager.config.runtime
}
