/*
 * The catalogue screen: init keeps the catalogue server's base URL and the test-device flag, show
 * opens the screen for a deeplink, and the event callback hears what happens on it.
 */
package pellevan.shared.platform

import android.content.Context

object CatalogueManager {
    interface EventCallback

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

    fun show(context: Context, deeplink: String, gameNetworkId: String) {
        TODO("Catalogue: init, the catalogue screen, the catalogue request and the shown callback")
    }
}
