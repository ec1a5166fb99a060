/*
 * The advertising-id client that the registry holds for AdvertisingIdManager: asks Google Play
 * services for the device's advertising id. A blocking call, so it is not made on the main thread.
 */
package pellevan.shared.platform

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingClient(private val dependencies: Dependencies) {
    interface Dependencies {
        val context: Context
    }

    fun getId(): String? = AdvertisingIdClient.getAdvertisingIdInfo(dependencies.context).id
}
