/*
 * The catalogue job's owner; initCatalogue, sendRequest, showCatalogue and notifyCatalogueShown
 * reach the services through it.
 */
package pellevan.saykit.core

class SayCatalogueManager(@JvmField val dependencies: ServiceLocator)
