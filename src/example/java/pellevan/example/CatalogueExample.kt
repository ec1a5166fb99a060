/*
 * Initializes the catalogue manager with a URL on the test server and asks it to show a catalogue.
 * It then builds CatalogueActivity from the intent that was started and prints the screen's views
 * and the web view's URL. The page finish is reported by hand before the close button is clicked.
 * Last, it sends the catalogue request and prints what the server received and any sk_exception
 * event that names the URL.
 */
package pellevan.example

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.core.ServiceLocator3
import pellevan.shared.R
import pellevan.shared.platform.CatalogueActivity

/** Opens the catalogue screen on the servers stand-in, closes it, and sends the catalogue request. */
object CatalogueExample {
    fun run(host: ExampleHost) {
        val manager = ServiceLocator3.sayCatalogueManager.value
        val catalogueUrl = "${host.testHost.server.url()}/catalogue".toHttpUrl()
        runBlocking {
            manager.initCatalogue(catalogueUrl, false) { host.print("catalogue shown callback: \"$it\"") }
            manager.showCatalogue("summer-sale", "gn-7")
        }
        // Pops started intents from the application shadow until one targets CatalogueActivity.
        // Earlier launches are skipped and lost, and first throws if the queue runs out with no
        // match.
        val intent = generateSequence { shadowOf(host.testHost.activity.application).nextStartedActivity }.first { it.component?.className == CatalogueActivity::class.java.name }
        val screen = Robolectric.buildActivity(CatalogueActivity::class.java, intent).setup().get()
        val ids = listOf(R.id.sg_web_view_container, R.id.sg_progress, R.id.sg_error_container, R.id.sg_logo_image, R.id.sg_reload_button, R.id.sg_close_button)
        // requireViewById throws if any of these ids is missing from the inflated layout.
        host.print("catalogue screen views: ${ids.map { "${screen.resources.getResourceEntryName(it)}=${screen.requireViewById<android.view.View>(it).javaClass.simpleName}" }}")
        val webView = screen.requireViewById<ViewGroup>(R.id.sg_web_view_container).getChildAt(0) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        host.print("catalogue web view given $url")
        // Fetches the same URL directly, to show what the server answers for it.
        host.print("the stand-in's page for it: ${java.net.URL(url).readText()}")
        // Robolectric has no browser engine: the page's load is reported as the web view would.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        screen.requireViewById<android.view.View>(R.id.sg_close_button).performClick()
        host.print("catalogue screen closed: ${screen.isFinishing}")
        runBlocking { manager.sendRequest(catalogueUrl) }
        host.print("catalogue request received by the stand-in: ${host.testHost.server.requests.filter { it.contains("/catalogue") }}")
        // A fixed wait before reading events: an sk_exception posted later than 500 ms would be
        // missed.
        Thread.sleep(500)
        host.print("sk_exception for the catalogue request: ${host.testHost.events().filter { it.get("event").asString == "sk_exception" && it.get("json").toString().contains("/catalogue") }}")
    }
}
