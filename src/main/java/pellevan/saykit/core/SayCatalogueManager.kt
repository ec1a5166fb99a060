/*
 * The catalogue job's owner; initCatalogue, sendRequest, showCatalogue and notifyCatalogueShown
 * reach the services through it. Its members are the game's calls: init also registers the
 * screen's event callback, whose shown event runs the game's shown callback.
 */
package pellevan.saykit.core

import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import pellevan.saykit.SayKitSayCatalogShownCallback
import pellevan.shared.platform.CatalogueManager

class SayCatalogueManager(@JvmField val dependencies: ServiceLocator) {
    suspend fun initCatalogue(catalogBuilderBaseUrl: HttpUrl, isTestDevice: Boolean, onCatalogueShown: SayKitSayCatalogShownCallback) {
        CatalogueCallbackHolder.setCatalogueCallback { event, catalogueId ->
            if (event == CatalogueManager.EVENT_SHOWN) {
                dependencies.scope.launch { notifyCatalogueShown(onCatalogueShown, catalogueId, this@SayCatalogueManager, "[SayCatalogueManager][onCatalogueShown]") }
            }
        }
        initCatalogue(this, catalogBuilderBaseUrl, isTestDevice)
    }

    suspend fun showCatalogue(catalogueDeeplink: String, gameNetworkId: String) = showCatalogue(this, catalogueDeeplink, gameNetworkId)

    suspend fun sendRequest(url: HttpUrl) = sendRequest(this, url)
}
