/*
 * Gives the device's advertising id, loading it the first time.
 */
package pellevan.shared.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pellevan.shared.platform.AdvertisingClient

class AdvertisingIdManager(private val dependencies: Dependencies) {
    interface Dependencies {
        val advertisingClient: AdvertisingClient
    }

    private var value: String? = null

    /**
     * The client's blocking call runs on Dispatchers.IO. A null id is stored as null, so the next
     * call asks the client again instead of reusing it.
     */
    suspend fun getOrLoad(): String? =
        value ?: withContext(Dispatchers.IO) { dependencies.advertisingClient.getId() }.also { value = it }
}
