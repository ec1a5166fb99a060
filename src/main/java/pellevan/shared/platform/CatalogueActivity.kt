/*
 * The catalogue screen: a web view in sg_web_view_container loading the catalogue URL, sg_progress
 * while it loads, sg_error_container with sg_reload_button when it fails, and sg_close_button to
 * close. The first page that loads without an error is reported as shown, once.
 */
package pellevan.shared.platform

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import pellevan.shared.R

class CatalogueActivity : Activity() {
    private lateinit var webView: WebView
    /**
     * Set when the main frame fails and cleared by the reload button, so a page that finishes
     * after an error is not reported as shown.
     */
    private var failed = false
    private var shown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the layout is inflated
        // with it.
        setTheme(R.style.sg_catalogue)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sg_catalogue)
        val catalogueId = intent.getStringExtra(CatalogueManager.EXTRA_CATALOGUE_ID).orEmpty()
        val progress = findViewById<View>(R.id.sg_progress)!!
        val errorContainer = findViewById<View>(R.id.sg_error_container)!!
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors from images, scripts and other subresources are ignored; only a failing
                // page shows the error container.
                if (request.isForMainFrame) {
                    failed = true
                    errorContainer.visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // onPageFinished also comes for a failed load, so the spinner hides whether or not
                // the error container shows.
                progress.visibility = View.GONE
                if (!failed && !shown) {
                    // Set before the event, so a later reload that finishes reports nothing more.
                    shown = true
                    CatalogueManager.onEvent(CatalogueManager.EVENT_SHOWN, catalogueId)
                }
            }
        }
        findViewById<ViewGroup>(R.id.sg_web_view_container)!!.addView(webView)
        findViewById<View>(R.id.sg_reload_button)!!.setOnClickListener {
            // Clearing failed lets the reloaded page count as shown if no earlier load did.
            failed = false
            errorContainer.visibility = View.GONE
            progress.visibility = View.VISIBLE
            webView.reload()
        }
        findViewById<View>(R.id.sg_close_button)!!.setOnClickListener { finish() }
        webView.loadUrl(intent.getStringExtra(CatalogueManager.EXTRA_URL).orEmpty())
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
