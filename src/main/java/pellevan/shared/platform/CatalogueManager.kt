/*
 * The catalogue screen: init keeps the catalogue server's base URL and the test-device flag, show
 * opens the screen for a deeplink, and the event callback hears what happens on it.
 */
package pellevan.shared.platform

import android.content.Context
import android.content.Intent
import android.net.Uri

object CatalogueManager {
    fun interface EventCallback {
        fun onEvent(event: String, catalogueId: String)
    }

    /** The event the screen sends once the catalogue page has loaded. */
    const val EVENT_SHOWN = "shown"
    internal const val EXTRA_URL = "pellevan.shared.catalogue.url"
    internal const val EXTRA_CATALOGUE_ID = "pellevan.shared.catalogue.id"

    private var eventCallback: EventCallback? = null
    private var baseUrl = ""
    private var isTestDevice = false

    @JvmStatic fun setEventCallback(callback: EventCallback) {
        eventCallback = callback
    }

    fun init(context: Context, baseUrl: String, isTestDevice: Boolean) {
        this.baseUrl = baseUrl
        this.isTestDevice = isTestDevice
    }

    /** Opens the catalogue screen on the page for the deeplink and the game network id. */
    fun show(context: Context, deeplink: String, gameNetworkId: String) {
        val url = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("deeplink", deeplink)
            .appendQueryParameter("game_network_id", gameNetworkId)
            .appendQueryParameter("test_device", isTestDevice.toString())
            .build().toString()
        val intent = Intent(context, CatalogueActivity::class.java)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_CATALOGUE_ID, deeplink)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    internal fun onEvent(event: String, catalogueId: String) {
        eventCallback?.onEvent(event, catalogueId)
    }
}
