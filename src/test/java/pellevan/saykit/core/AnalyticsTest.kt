/*
 * Checks the analytics path. A logged event must reach the host's events server with its own
 * fields and the common payload. The request ring buffer must drop its oldest entry when full and
 * drop its expired entries. A non-success HTTP answer must raise NetworkError.
 */
package pellevan.saykit.core

import by.pellevan.EndpointRequest
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.util.NetworkError

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun loggedEventReachesTheEventsServerWithThePayload() {
        val host = TestHost.start()
        SayKitCore.analytics().log("test_event", partnerId = 7, jsonString = "info", value = "extra")

        val event = host.awaitEvent("test_event")
        assertEquals(7, event.get("partner_id").asInt)
        assertEquals("info", event.get("json").asString)
        assertEquals("extra", event.get("value").asString)
        assertEquals(ServiceLocator3.deviceIdHolder.value.deviceId, event.get("device_id").asString)
        assertTrue(event.has("version") && event.has("lng") && event.has("uid"))
        host.server.stop()
    }

    @Test
    fun ringBufferWrapsAroundAndDropsExpiredRequests() {
        val buffer = RequestRingBuffer()
        (1..4).forEach { buffer.offer(EndpointRequest(it * 10, "r$it"), 3) }
        assertEquals(3, buffer.size())
        assertEquals("r2", buffer.poll()!!.body)
        // At time 30, r3, which expires at 30, counts as expired, leaving r4.
        buffer.removeExpired(30)
        assertEquals("r4", buffer.poll()!!.body)
        assertNull(buffer.poll())
    }

    @Test(expected = NetworkError::class)
    fun nonSuccessAnswerIsANetworkError() {
        val server = pellevan.standin.ServersStandIn()
        try {
            HttpClientUtil.executeRequest(Request.Builder().url("${server.url()}/missing".toHttpUrl()).build(), 5)
        } finally {
            server.stop()
        }
    }
}
