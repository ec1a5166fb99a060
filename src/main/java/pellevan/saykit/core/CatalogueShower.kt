/*
 * Opens the catalogue through the shared CatalogueManager with the dependency's context, deeplink
 * and game network id.
 */
package pellevan.saykit.core

import pellevan.shared.platform.CatalogueManager

internal suspend fun showCatalogue(manager: SayCatalogueManager, catalogueDeeplink: String, gameNetworkId: String) {
    val platform = manager.dependencies.catalogue
    CatalogueManager.show(platform.context, catalogueDeeplink, gameNetworkId)
}
