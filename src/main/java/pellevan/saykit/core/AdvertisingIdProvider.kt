/*
 * Keeps an advertising id, starting from the store's saved value, and refreshes it from the
 * manager, writing each new value back to the store.
 */
package pellevan.saykit.core

class AdvertisingIdProvider(services: ServiceLocator) : AdvertisingIdProviderDependencies by services {

    var advertisingId: String = (advertisingIdStore as AdvertisingIdStoreImpl).savedId ?: ""

    suspend fun loadAdvertisingId() {
        val advertisingId = advertisingIdManager.getOrLoad() as String
        logger.log("[AdvertisingId] value=" + advertisingId)
        (advertisingIdStore as AdvertisingIdStoreImpl).savedId = advertisingId
        this.advertisingId = advertisingId
    }
}
