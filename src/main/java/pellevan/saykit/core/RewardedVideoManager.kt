/*
 * Sets up IronSource rewarded video loading, attaching an APS bid first when possible. initBid
 * runs once per instance. On a successful bid, it hands the bid info, price point and uuid to
 * IronSource as APS network data, and in every case it then sets readyState. awaitReady suspends
 * until readyState is true and only then requests a load, so a load never starts before bid setup
 * has finished. The events flow forwards listener callbacks to its collectors.
 */
package pellevan.saykit.core

import com.amazon.device.ads.SDKUtilities
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import org.json.JSONObject
import pellevan.shared.util.asString

internal class RewardedVideoManager(
    serviceLocator: ServiceLocator
) : RewardedVideoDependencies by serviceLocator {
    @JvmField val services = serviceLocator

    private val readyState = MutableStateFlow(false)

    private val flagState = MutableStateFlow(false)

    /**
     * Sharing starts eagerly, so the listener is registered when the class is constructed. It is
     * cleared only when the scope is cancelled.
     */
    val events = callbackFlow<AdEvent> {
        val adListener = RewardedVideoEventListener(this@RewardedVideoManager, this)
        IronSource.setLevelPlayRewardedVideoManualListener(adListener)
        awaitClose(ClearRewardedVideoListener)
    }
    // AdEventCollector applies each event before the flow's other collectors see it.
    .onEach { AdEventCollector.INSTANCE.emit(it) }
    .shareIn(scope, SharingStarted.Eagerly)

    private var started = false

    suspend fun initBid(
        uuid: String?,
    ) {
        // Later calls return at once, even if they pass a different uuid.
        if (started) return
        started = true

        if (uuid == null) {
            readyState.value = true
            return
        }

        val bidResult = services.bidder.prepareBid(uuid)
        // A failed bid still reaches the ready step, so loading goes ahead without APS data.
        if (bidResult is NoBid) {
            // Nothing to do, just go to the next step
        } else if (bidResult is BidSuccess) {
            val bidData = bidResult.response
            val networkData = JSONObject().apply {
                put("bidInfo", SDKUtilities.getBidInfo(bidData))
                put("pricePointEncoded", SDKUtilities.getPricePoint(bidData))
                put("uuid", uuid)
            }
            IronSource.setNetworkData(
                "APS",
                JSONObject().apply {
                    put(
                        IronSource.AD_UNIT.REWARDED_VIDEO.asString,
                        networkData,
                    )
                }
            )
        }

        readyState.value = true
    }

    suspend fun awaitReady() {
        readyState.first { it }
        AdsManager.rewardedRequestTime = Clock.now().toInt()
        IronSource.loadRewardedVideo()
    }
}
