/*
 * Fetches a header bid for one banner size, hands it to IronSource as APS network data, then loads
 * the manager's current banner layout and emits it on a producer channel. The bid step runs before
 * loadBanner so the data is already set when loading starts, and the channel stays open until its
 * collector closes it.
 */
package pellevan.saykit.core

import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.SDKUtilities
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import pellevan.shared.util.asString

class BannerBidProducer(
    private val size: ISBannerSize,
    private val leaderSlotId: String?,
    private val slotId: String?,
    private val owner: BannerManager,
) {
    suspend fun ProducerScope<IronSourceBannerLayout>.produceBanner() {
        // Only LARGE uses the leader slot; every other size uses the banner slot.
        val id = if (size == ISBannerSize.LARGE) leaderSlotId else slotId
        // With no slot id, the banner loads without bid data.
        if (id != null) {
            // fetchBid suspends, and a NoBid result leaves the network data as it was.
            when (val bidState = owner.services.bidder.fetchBid(size.width, size.height, id)) {
                is NoBid -> {
                }
                is BidSuccess -> {
                    val dtbResponse: DTBAdResponse = bidState.response
                    val bidsMap = JSONObject()
                    bidsMap.put("bidInfo", SDKUtilities.getBidInfo(dtbResponse))
                    bidsMap.put("pricePointEncoded", SDKUtilities.getPricePoint(dtbResponse))
                    bidsMap.put("uuid", id)
                    bidsMap.put("width", dtbResponse.dtbAds[0].width)
                    bidsMap.put("height", dtbResponse.dtbAds[0].height)
                    val data = JSONObject()
                    data.put(IronSource.AD_UNIT.BANNER.asString, bidsMap)
                    IronSource.setNetworkData("APS", data)
                }
            }
        }
        // Suspends until the manager's current flow holds a non-null value, and the cast fails for
        // any other type.
        val banner = owner.current.filterNotNull().first() as IronSourceBannerLayout
        IronSource.loadBanner(banner)
        send(banner)
        // Keeps the producer suspended after the single send so the flow does not complete.
        awaitClose()
    }

}
