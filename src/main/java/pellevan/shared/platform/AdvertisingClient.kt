/*
 * The advertising-id client that the registry holds for AdvertisingIdManager.
 */
package pellevan.shared.platform

class AdvertisingClient {
    interface Dependencies
}
