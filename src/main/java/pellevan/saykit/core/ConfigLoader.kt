/*
 * The config load. start applies the copy kept on disk, then fetches the config server's answer on
 * the I/O dispatcher, within the runtime's request_config_timeout when set. The answer is merged
 * into a copy of the current config, which then becomes current, is kept on disk for the next
 * start, and RemoteSettings.updatedCallback runs. A bad answer leaves the current config as it was.
 */
package pellevan.saykit.core

import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import pellevan.saykit.util.NetworkError

class ConfigLoader {
    private val services by lazy { ServiceLocator() }
    private val file by lazy { File(SayKitDirectory(services).sayKitDirectory, "config.json") }

    fun start(): Job {
        try {
            if (file.exists()) apply(file.readText())
        } catch (e: Throwable) {
            services.logger.error("[ConfigLoader][start]", e)
        }
        return services.scope.launch(services.dispatchers.io) { load() }
    }

    fun load() {
        val tag = "[ConfigLoader][load]"
        try {
            // The request is bounded by request_config_timeout in seconds when set, else by 10 s.
            val timeout = SayKitConfig.runtime.request_config_timeout.takeIf { it > 0 } ?: 10
            val request = Request.Builder().url(ConfigUrlBuilder(services).buildConfigUrl()).get().build()
            val answer = SourceReader.readAll(HttpClientUtil.executeRequest(request, timeout.toLong()))
            apply(answer)
            FileWriteUtils.writeText(file, SettingsJson.toJson(RemoteConfigManager.config))
        } catch (e: Throwable) {
            services.logger.error(tag, e)
            services.analytics.log("sk_exception", jsonString = tag, value = e.message)
            return
        }
        RemoteConfigNotifier(tag).notifyUpdated()
    }

    /** Merges a config answer into a copy of the current config; the copy becomes current. */
    fun apply(answer: String) {
        val response = GsonHolder.gson.fromJson<ConfigResponse>(answer, ResponseTypeToken().type)
            ?: throw NetworkError("Empty config answer")
        val config = RemoteConfig()
        SettingsJson.applyJson(config, SettingsJson.toJson(RemoteConfigManager.config))
        SettingsJson.applyJson(config, response.toString())
        RemoteConfigManager.config = config
    }
}
