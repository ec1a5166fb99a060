package pellevan.example

import pellevan.saykit.core.AppVersionProvider
import pellevan.saykit.core.RemoteConfigManager
import pellevan.saykit.core.SayKitConfig
import pellevan.saykit.core.ServiceLocator
import pellevan.saykit.core.SettingsJson

/** Waits for the config that the start fetched and prints it with a flag and the version read from it. */
object RemoteConfigExample {
    fun run(host: ExampleHost) {
        val deadline = System.currentTimeMillis() + 10_000
        while (SayKitConfig.runtime.hash.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        host.print("config received: ${SettingsJson.toJson(RemoteConfigManager.config)}")
        host.print("runtime flag show_app_update_popup=${SayKitConfig.runtime.show_app_update_popup}")
        host.print("version name with the segment: '${AppVersionProvider(ServiceLocator()).versionName}'")
    }
}
