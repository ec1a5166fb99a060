/*
 * The Amazon APS bidder: asks for a bid for an interstitial slot or a banner size, and answers with
 * the bid or with none when the request fails.
 */
package pellevan.saykit.core

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

sealed interface BidResult

class BidSuccess(val response: DTBAdResponse) : BidResult

object NoBid : BidResult

class Bidder {
    suspend fun prepareBid(slotId: String): BidResult = load(DTBAdSize(320, 480, slotId))

    suspend fun fetchBid(width: Int, height: Int, slotId: String): BidResult = load(DTBAdSize(width, height, slotId))

    private suspend fun load(size: DTBAdSize): BidResult = suspendCoroutine { continuation ->
        val request = DTBAdRequest()
        request.setSizes(size)
        request.loadAd(object : DTBAdCallback {
            override fun onSuccess(response: DTBAdResponse) = continuation.resume(BidSuccess(response))

            override fun onFailure(error: AdError) = continuation.resume(NoBid)
        })
    }
}
