package pellevan.saykit.core

import by.pellevan.EndpointRequest
import com.google.gson.JsonParser
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Sends analytics events to the events server: track builds the event from the common payload and
 * its own fields, queues it in the ring buffer and starts a refresh pass on the background scope,
 * which posts what is queued; an important event is posted before track returns. A request that
 * fails stays queued until it expires.
 */
class Tracker {
    private val payloadBuilder by lazy { PayloadBuilder(ServiceLocator()) }

    @JvmField
    val queue = RequestRingBuffer()

    fun track(
        partnerId: Int, runId: Int, gameId: Int, userId: Int, eventName: String, jsonString: String?,
        value: String?, emptyJsonString: String?, uid: String, localTime: String, importantEvent: Boolean,
        unityInfoEvent: Boolean,
    ) {
        val event = JsonParser.parseString(payloadBuilder.buildEventJson(PROTOCOL_VERSION)).asJsonObject
        event.addProperty("event", eventName)
        event.addProperty("uid", uid)
        event.addProperty("local_time", localTime)
        event.addProperty("partner_id", partnerId)
        event.addProperty("run_id", runId)
        event.addProperty("game_id", gameId)
        event.addProperty("user_id", userId)
        event.addProperty("json", jsonString)
        event.addProperty("value", value)
        event.addProperty("empty_json", emptyJsonString)
        event.addProperty("important", importantEvent)
        event.addProperty("unity_info", unityInfoEvent)
        synchronized(queue) {
            queue.offer(EndpointRequest(Clock.now().toInt() + REQUEST_TTL_SECONDS, event.toString()), MAX_REQUESTS_COUNT)
        }
        // An important event (a crash, an ANR) may be the process's last: it is posted, with what
        // is queued, before track returns, on a thread of its own, as the main thread may not post.
        if (importantEvent) thread { sendQueued() }.join(IMPORTANT_SEND_TIMEOUT_MS)
        else ServiceLocator3.backgroundScope.value.launch(block = RefreshCoroutine())
    }

    /** Drops the requests whose expiresAt has passed. */
    fun removeExpired() = synchronized(queue) { queue.removeExpired(Clock.now().toInt()) }

    private val sendLock = Any()

    /** Posts the queued requests in order, one pass at a time; the first that fails goes back in the queue. */
    fun sendQueued() = synchronized(sendLock) {
        while (true) {
            val request = synchronized(queue) { queue.poll() } ?: return@synchronized
            try {
                HttpClientUtil.postJson(eventsUrl().toHttpUrl(), Timeouts.SHORT_TIMEOUT, request.body).close()
            } catch (e: Exception) {
                ServiceLocator3.logger.value.log("[Tracker] send failed", e)
                synchronized(queue) { queue.offer(request, MAX_REQUESTS_COUNT) }
                return@synchronized
            }
        }
    }

    private fun eventsUrl() = SayKitConfig.liveUrl + "/events"

    private companion object {
        const val PROTOCOL_VERSION = 1
        const val MAX_REQUESTS_COUNT = 100
        const val REQUEST_TTL_SECONDS = 24 * 60 * 60
        // Timeouts.SHORT_TIMEOUT, which bounds each post too
        const val IMPORTANT_SEND_TIMEOUT_MS = 10_000L
    }
}
