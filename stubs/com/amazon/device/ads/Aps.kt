// Stand-in for the Amazon Publisher Services bidder (AdRegistration, DTBAdRequest, DTBAdResponse,
// DTBAdSize, SDKUtilities): AdRegistration keeps the app key it is started with; a request answers with a bid for the sizes it was given when they name a slot,
// and with none otherwise, on the main thread.
package com.amazon.device.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object AdRegistration {
    var appKey: String? = null
        private set

    @JvmStatic
    fun getInstance(appKey: String, context: Context): AdRegistration {
        this.appKey = appKey
        return this
    }
}

class DTBAdSize(val width: Int, val height: Int, val slotUUID: String)

class DTBAdResponse internal constructor(val dtbAds: List<DTBAdSize>, internal val bidInfo: String, internal val pricePoint: String)

class AdError(val message: String)

interface DTBAdCallback {
    fun onSuccess(response: DTBAdResponse)
    fun onFailure(error: AdError)
}

class DTBAdRequest {
    private var sizes = listOf<DTBAdSize>()

    fun setSizes(vararg sizes: DTBAdSize) {
        this.sizes = sizes.toList()
    }

    fun loadAd(callback: DTBAdCallback) {
        val sizes = sizes.filter { it.slotUUID.isNotBlank() }
        Handler(Looper.getMainLooper()).post {
            if (sizes.isEmpty()) callback.onFailure(AdError("No bid: no slot to bid for"))
            else callback.onSuccess(
                DTBAdResponse(
                    sizes,
                    sizes.joinToString(";") { "${it.slotUUID}:${it.width}x${it.height}" },
                    sizes.joinToString(";") { "${it.width}x${it.height}p1" },
                )
            )
        }
    }
}

object SDKUtilities {
    @JvmStatic
    fun getBidInfo(response: DTBAdResponse) = response.bidInfo

    @JvmStatic
    fun getPricePoint(response: DTBAdResponse) = response.pricePoint
}
