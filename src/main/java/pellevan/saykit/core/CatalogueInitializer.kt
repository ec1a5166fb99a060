/*
 * Initializes the shared CatalogueManager with the catalogue dependency's context, the base URL as
 * a string and the test-device flag.
 */
package pellevan.saykit.core

import okhttp3.HttpUrl

import pellevan.shared.platform.CatalogueManager
import pellevan.shared.util.asString

internal suspend fun initCatalogue(manager: SayCatalogueManager, catalogBuilderBaseUrl: HttpUrl, isTestDevice: Boolean) {
    val platform = manager.dependencies.catalogue
    val url = catalogBuilderBaseUrl.asString
    CatalogueManager.init(platform.context, url, isTestDevice)
}
