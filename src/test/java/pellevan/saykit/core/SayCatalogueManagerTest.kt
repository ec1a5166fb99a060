package pellevan.saykit.core

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            manager.initCatalogue("${host.server.url()}/catalogue".toHttpUrl(), true) { shown += it }
            manager.showCatalogue("summer-sale", "gn-7")
        }
        val intent = generateSequence { shadowOf(host.activity.application).nextStartedActivity }.first { it.component?.className == CatalogueActivity::class.java.name }
        val screen = Robolectric.buildActivity(CatalogueActivity::class.java, intent).setup().get()
        for (id in listOf(R.id.sg_logo_image, R.id.sg_reload_button)) assertNotNull(screen.findViewById<View>(id))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.sg_error_container).visibility)
        val webView = screen.requireViewById<ViewGroup>(R.id.sg_web_view_container).getChildAt(0) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("${host.server.url()}/catalogue?deeplink=summer-sale&game_network_id=gn-7&test_device=true", url)

        // Robolectric has no browser engine: the page's load is reported as the web view would.
        val client = shadowOf(webView).webViewClient
        client.onReceivedError(webView, MainFrameRequest(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "unreachable"
        })
        client.onPageFinished(webView, url)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.sg_error_container).visibility)
        screen.requireViewById<View>(R.id.sg_reload_button).performClick()
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.sg_error_container).visibility)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        client.onPageFinished(webView, url)
        client.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.sg_progress).visibility)
        assertEquals(listOf("summer-sale"), shown)

        screen.requireViewById<View>(R.id.sg_close_button).performClick()
        assertTrue(screen.isFinishing)

        // A failed request (nothing listens on port 1) is logged and tracked; only a NetworkError is recorded.
        val failing = "http://127.0.0.1:1/catalogue".toHttpUrl()
        runBlocking { manager.sendRequest(failing) }
        val deadline = System.currentTimeMillis() + 10_000
        var event: JsonObject? = null
        while (event == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            event = host.events().firstOrNull { it.get("json") == JsonPrimitive("[SayCatalogueManager][sendRequest] url=$failing") }
        }
        assertEquals("sk_exception", event!!.get("event").asString)
        assertTrue(Firebase.crashlytics.exceptions.none { it.message == event.get("value").asString })
    }

    private class MainFrameRequest(private val url: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
