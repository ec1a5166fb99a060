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
    val runtime: SdkConfig get() = RemoteConfigManager.config.runtime
}
