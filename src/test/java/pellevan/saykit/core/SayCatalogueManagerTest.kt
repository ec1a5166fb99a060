/*
 * Drives the catalogue flow through one test. The manager is initialised against the local
 * server's /catalogue URL with a callback that collects shown deeplinks, and showCatalogue starts
 * CatalogueActivity, which is then built from the started intent. The web view's client is fed a
 * main-frame error and page finishes by hand, so the test can check the error panel, the reload
 * button, and that the callback fires once. It ends by sending one request the server answers and
 * one it answers 404, and expects only the second to surface as an sk_exception event and a
 * recorded NetworkError.
 */
package pellevan.saykit.core

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.Firebase
import com.google.gson.JsonPrimitive
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.util.NetworkError
import pellevan.shared.R
import pellevan.shared.platform.CatalogueActivity

@RunWith(RobolectricTestRunner::class)
class SayCatalogueManagerTest {
    @Test
    fun showOpensTheScreenWhoseFirstCleanPageLoadRunsTheShownCallbackOnceAndAFailedRequestIsTracked() {
        val host = TestHost.start()
        val manager = ServiceLocator3.sayCatalogueManager.value
        val shown = mutableListOf<String>()
        runBlocking {
            // The callback appends each deeplink reported as shown, so the list checked near the
            // end counts how many times it ran.
            manager.initCatalogue("${host.server.url()}/catalogue".toHttpUrl(), true) { shown += it }
            manager.showCatalogue("summer-sale", "gn-7")
        }
        // showCatalogue starts the activity through the application, so the shadow's queue of
        // started intents is drained until the catalogue screen's intent turns up; first throws if
        // the queue runs dry without one.
        val intent = generateSequence { shadowOf(host.activity.application).nextStartedActivity }.first { it.component?.className == CatalogueActivity::class.java.name }
        // setup takes the activity through create, start, resume and visible, so its views and web
        // view exist before they are looked up.
        val screen = Robolectric.buildActivity(CatalogueActivity::class.java, intent).setup().get()
        for (id in listOf(R.id.sg_logo_image, R.id.sg_reload_button)) assertNotNull(screen.findViewById<View>(id))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.sg_error_container).visibility)
        val webView = screen.requireViewById<ViewGroup>(R.id.sg_web_view_container).getChildAt(0) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        // The whole URL is compared, so the query must hold deeplink, game_network_id and
        // test_device in exactly this order.
        assertEquals("${host.server.url()}/catalogue?deeplink=summer-sale&game_network_id=gn-7&test_device=true", url)

        // Robolectric has no browser engine: the page's load is reported as the web view would.
        val client = shadowOf(webView).webViewClient
        // The request reports itself as main-frame, and the error panel is checked only after the
        // page finish that follows, not right after the error.
        client.onReceivedError(webView, MainFrameRequest(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "unreachable"
        })
        client.onPageFinished(webView, url)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.sg_error_container).visibility)
        // Reload must hide the panel at once and reload the web view exactly once, which the
        // shadow counts.
        screen.requireViewById<View>(R.id.sg_reload_button).performClick()
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.sg_error_container).visibility)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        // After the reload the load finishes twice, yet the shown list must still hold a single
        // entry.
        client.onPageFinished(webView, url)
        client.onPageFinished(webView, url)
        // Work posted to the main looper is run before the progress view and the shown list are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.sg_progress).visibility)
        assertEquals(listOf("summer-sale"), shown)

        screen.requireViewById<View>(R.id.sg_close_button).performClick()
        assertTrue(screen.isFinishing)

        // The stand-in answers the catalogue request; a path it does not know is a NetworkError,
        // logged, tracked and recorded.
        val catalogue = "${host.server.url()}/catalogue".toHttpUrl()
        val failing = "${host.server.url()}/unknown".toHttpUrl()
        runBlocking { manager.sendRequest(catalogue) }
        runBlocking { manager.sendRequest(failing) }
        // Events are matched on their json field, which names the manager, the method and the URL;
        // firstOrNull gives null for a URL with no such event.
        fun exception(url: HttpUrl) = host.events().firstOrNull { it.get("json") == JsonPrimitive("[SayCatalogueManager][sendRequest] url=$url") }
        // The failure event reaches the server later, so the main looper is idled until it
        // arrives; after 10 s the test fails with this message.
        TestHost.await("no sk_exception for $failing") { exception(failing) != null }
        assertEquals("sk_exception", exception(failing)!!.get("event").asString)
        // The recorded NetworkError's message must equal the event's value field.
        assertTrue(Firebase.crashlytics.exceptions.any { it is NetworkError && it.message == exception(failing)!!.get("value").asString })
        // The GET to /catalogue is answered with 200, so no exception event may name it.
        assertNull(exception(catalogue))
    }

    /**
     * A minimal request for onReceivedError: a main-frame GET for the given URL, with no redirect,
     * gesture or headers.
     */
    private class MainFrameRequest(private val url: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
