/*
 * Gives the device's advertising id, loading it the first time.
 */
package pellevan.shared.manager

class AdvertisingIdManager(private val dependencies: Dependencies) {
    interface Dependencies

    suspend fun getOrLoad(): String? {
        TODO("Identity: device id, advertising id, user id, installer, install referrer, country")
    }
}
