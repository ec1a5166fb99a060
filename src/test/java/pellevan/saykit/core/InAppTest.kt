/*
 * Drives the in-app purchase check against the host's server. An unpaid answer gives the game ""
 * and an "iap_sdk_check" event. A paid answer, with Facebook revenue on, is returned as is and
 * logs an Analytics purchase and an "iap_sdk_event". A 500 answer becomes a NetworkError in
 * Crashlytics. verifyAnsweredBy puts a handler of its own on the verify path for one check. The
 * test also checks that a throwing game callback is reported as sk_exception and that close offer
 * reports are throttled.
 */
package pellevan.saykit.core

import android.os.SystemClock
import com.facebook.FacebookSdk
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pellevan.saykit.SayKitInAppProductCallback
import pellevan.saykit.util.NetworkError

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pellevan.shared.platform"])
class InAppTest {
    /**
     * The body the test's verify handler returns; an accepted check hands it to the game
     * unchanged.
     */
    private val paidAnswer = """{"success":true,"adjust_iap_token":"standin"}"""

    private fun check(): String {
        var answer: String? = null
        // Runs the suspending check to completion and keeps the string passed to its callback; the
        // !! below fails the test if the callback never ran.
        runBlocking { InAppVerifier.checkInAppOnServer("""{"transaction_id":"t-1","currency":"EUR","price":4.99}""") { answer = it } }
        return answer!!
    }

    /** One check answered by a verify handler of the test's own, registered on the stand-in for that check alone. */
    private fun verifyAnsweredBy(host: TestHost, status: Int, answer: String): String {
        // The handler replies with the given status and body; the length sent is answer.length,
        // which is the byte count for these ASCII answers.
        host.server.server.createContext("/iap/verify/") { exchange ->
            exchange.sendResponseHeaders(status, answer.length.toLong())
            exchange.responseBody.use { it.write(answer.toByteArray()) }
        }
        try {
            return check()
        } finally {
            // Removed in finally, so later checks, even after a failed one, reach the server's own
            // verify route again.
            host.server.server.removeContext("/iap/verify/")
        }
    }

    private fun purchases() = Firebase.analytics.events.filter { it.first == "inapp_purchase" }

    @Test
    fun unpaidCheckAnswersEmpty_paidCheckTracksThePurchase_callbackErrorsAreCaught_offersAreThrottled() {
        // Set before start so the Facebook SDK can initialize, which fbInitialized confirms below.
        FacebookSdk.setApplicationId("123")
        FacebookSdk.setClientToken("token")
        val host = TestHost.start()

        // With the server's own verify answer the check yields "" and logs serverError.
        assertEquals("", check())
        assertEquals("serverError", host.awaitEvent("iap_sdk_check").get("json").asString)
        assertTrue(host.server.requests.any { it.startsWith("POST /iap/verify/test-app-key?idfa=") })
        assertTrue(purchases().isEmpty())

        // Turns Facebook purchase revenue on for the paid check that follows.
        RemoteConfigManager.config.runtime.fb_purchase_iap_revenue = 1
        assertEquals(paidAnswer, verifyAnsweredBy(host, 200, paidAnswer))
        // The event json has price before currency, with a space after the opening brace.
        assertEquals("""{ "price":4.99,"currency":"EUR"}""", host.awaitEvent("iap_sdk_event").get("json").asString)
        assertEquals(4.99f, purchases().single().second!!.getFloat("value"))
        assertTrue(RevenueTracker.fbInitialized)
        assertFalse(host.events().any { it.get("event").asString == "em_error" })
        // A server error is a NetworkError, recorded in Crashlytics; the game gets "".
        assertEquals("", verifyAnsweredBy(host, 500, paidAnswer))
        assertTrue(Firebase.crashlytics.exceptions.any { it is NetworkError && it.message!!.startsWith("code=500") })
        // The failed check adds no purchase, so the count stays at one.
        assertEquals(1, purchases().size)
        // The game callback throws; the invoker must catch it and report it, which the
        // sk_exception check at the end confirms.
        InAppProductCallbackInvoker(SayKitInAppProductCallback { throw IllegalStateException("game failed") }, "p-1", "[InApp][callback]")()

        for ((second, placement) in listOf(0 to "at0", 3 to "at3", 6 to "at6")) {
            // The clock is set to 1,000,000 ms plus 0, 3 and 6 seconds. The report 3 s after the
            // first is dropped and the one 6 s after is kept.
            SystemClock.setCurrentTimeMillis(1_000_000L + second * 1000L)
            InAppOfferReporter("offer-1", placement)()
        }
        fun offers() = host.events().filter { it.get("event").asString == "inapp_offer" }.map { it.get("value").asString }
        // Polls for up to about 5 seconds for two offer events, then waits a little longer so a
        // third would show up.
        repeat(250) { if (offers().size < 2) Thread.sleep(20) }
        Thread.sleep(300)
        assertEquals(listOf("at0", "at6"), offers().sorted())
        // Matched on the raw event strings, so json and value are checked in the same event.
        assertTrue(host.server.events.any { it.contains("\"event\":\"sk_exception\"") && it.contains("\"json\":\"[InApp][callback]\",\"value\":\"game failed\"") })
        host.server.stop()
    }
}
