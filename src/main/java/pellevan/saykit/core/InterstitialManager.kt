/*
 * Turns IronSource LevelPlay interstitial callbacks into a shared flow, and holds back
 * interstitial loading until a one-time bid preparation step has run. prepareBid runs at most
 * once. When it gets a bidder id it asks bidder for a bid, and on success it hands the APS bid
 * info to IronSource as network data before setting interstitialReady. loadInterstitialWhenReady
 * suspends until that flag is true, so prepareBid must be called at some point or the load never
 * starts.
 */
package pellevan.saykit.core

import com.amazon.device.ads.SDKUtilities
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import org.json.JSONObject
import pellevan.shared.util.asString

class InterstitialManager(@JvmField val services: ServiceLocator) : Services by services {
    private var initialized = false
    private val interstitialReady = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)

    /**
     * InterstitialEventListener turns each listener callback into an AdEvent in the flow. Eager
     * sharing in scope registers the listener at once and keeps it until scope is cancelled, when
     * awaitClose clears it. With shareIn's default replay of zero, a late subscriber misses earlier
     * events.
     */
    val events: SharedFlow<AdEvent> = callbackFlow<AdEvent> {
        IronSource.setLevelPlayInterstitialListener(InterstitialEventListener(this@InterstitialManager, this))
        awaitClose {
            IronSource.setLevelPlayInterstitialListener(null)
        }
    }.shareIn(scope, SharingStarted.Eagerly)

    suspend fun prepareBid(bidderId: String?) {
        // The flag is set before the suspending bid call, so a second call returns at once even
        // while the first is still waiting on bidder.prepareBid.
        if (initialized) return
        initialized = true
        // A null bidder id skips bidding entirely and marks loading as ready at once.
        bidderId
            ?: run {
                interstitialReady.value = true
                return
            }
        when (val result = bidder.prepareBid(bidderId)) {
            is BidSuccess -> {
                val dtbAdResponse = result.response
                val bidInfo = JSONObject()
                bidInfo.put(
                    "bidInfo",
                    SDKUtilities.getBidInfo(dtbAdResponse),
                )
                bidInfo.put(
                    "pricePointEncoded",
                    SDKUtilities.getPricePoint(dtbAdResponse),
                )
                bidInfo.put("uuid", bidderId)

                val bidderData = JSONObject()
                bidderData.put(IronSource.AD_UNIT.INTERSTITIAL.asString, bidInfo)
                IronSource.setNetworkData("APS", bidderData)

            }
            is NoBid -> {
                // No bid
            }
        }
        // Both BidSuccess and NoBid reach this line, so a missing bid never blocks the
        // interstitial load.
        interstitialReady.value = true
    }

    suspend fun loadInterstitialWhenReady() {
        // first { it } returns at once if the state is already true, and otherwise suspends until
        // it becomes true.
        interstitialReady.first { it }
        IronSource.loadInterstitial()
    }

}
