/*
 * Verifies an in-app purchase with the live server and reports the outcome to an optional
 * callback. checkInAppOnServer parses the purchase JSON into PurchaseDetails and posts the
 * unchanged data to BASE_URL plus the app key, with device and version query parameters. It then
 * parses the reply as InAppResponseData. When the server reports success, the callback receives
 * the raw reply and trackPurchase sends the revenue to Adjust, Firebase and, depending on remote
 * config, Facebook. Parse, network and server failures are caught and logged as events, and the
 * callback receives an empty string instead.
 */
package pellevan.saykit.core

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import pellevan.saykit.SayKitInAppProductCallback
import pellevan.saykit.util.NetworkError

internal object InAppVerifier {
    /**
     * This is a getter, so each request reads the current SayKitConfig.liveUrl.
     */
    val BASE_URL get() = SayKitConfig.liveUrl + "/iap/verify/"

    /**
     * The response is logged even when there is no callback. The callback runs on the io
     * dispatcher, and any exception it throws is logged with the same message and not rethrown.
     */
    private suspend fun notifyProductCallback(rawResponse: String, callback: SayKitInAppProductCallback?) {
        val json = "[InAppManager][callInAppProductCallback] json=$rawResponse"
        ServiceRegistry.logger.value.log(json)
        callback ?: return
        withContext(ServiceRegistry.dispatchers.value.io) {
            try {
                callback.onProductResult(rawResponse)
            } catch (error: Throwable) {
                ServiceRegistry.logger.value.log(json, error)
            }
        }
    }

    /**
     * The callback receives the raw body only when the server reports success. When parsing, the
     * network request or the server check fails, it receives an empty string.
     */
    suspend fun checkInAppOnServer(data: String, callback: SayKitInAppProductCallback?) {
        val inAppRequestData = try {
            // The anonymous TypeToken subclass keeps the generic type for Gson. A null result, for
            // example from empty input, is turned into an exception so that it lands in the same
            // catch.
            val type = object : TypeToken<PurchaseDetails>() {}.type
            GsonHolder.gson.fromJson<PurchaseDetails>(data, type)
                ?: throw IllegalArgumentException("Failed to deserialize json")
        } catch (error: Throwable) {
            SayKitCore.analytics().log("sk_exception", jsonString = "Failed to parse InAppRequestData: " + error.message)
            notifyProductCallback("", callback)
            return
        }

        // The query carries the advertising id, the vendor id, the app version name and
        // Clock.now() truncated to Int.
        val url = ("$BASE_URL${SayKitConfig.appKey}" +
            "?idfa=${ServiceRegistry.deviceId.value.advertisingId}" +
            "&idfv=${ServiceRegistry.vendorId.value.value}" +
            "&version=${ServiceRegistry.appInfo.value.version.name}" +
            "&ts=${Clock.now().toInt()}" +
            "&saykit=2024052141").toHttpUrl()

        val timeout = 15.seconds

        val logMessage = "[InAppManager][postJsonToNetwork] url=$url"
        ServiceRegistry.logger.value.log(logMessage)

        // Any throwable from the post or from reading the body is logged and wrapped as a failure.
        // Only a NetworkError is also recorded in Crashlytics.
        val response: Result<String?> = try {
            Result.success(ServiceRegistry.networkClient.value.post(url, timeout, data).bodyString())
        } catch (error: Throwable) {
            ServiceRegistry.logger.value.log(logMessage, error)
            ServiceRegistry.eventSink.value.log("sk_exception", jsonString = logMessage, value = error.message)
            if (error is NetworkError) {
                Firebase.crashlytics.recordException(error)
            }
            Result.failure(error)
        }

        val rawResponse = response.getOrNull()
        val failure = response.exceptionOrNull()
        // A null body is treated as a failure too. In that case failure?.message is null and the
        // event carries no message.
        if (rawResponse == null || failure != null) {
            notifyProductCallback("", callback)
            ServiceRegistry.eventSink.value.log("iap_sdk_check", jsonString = failure?.message)
            return
        }

        try {
            val type = object : TypeToken<InAppResponseData>() {}.type
            val inAppResponseData = GsonHolder.gson.fromJson<InAppResponseData>(rawResponse, type)
                ?: throw IllegalArgumentException("Failed to deserialize json")

            // Price, currency and transaction id come from the original request. Only the Adjust
            // token comes from the server reply.
            if (inAppResponseData.success) {
                notifyProductCallback(rawResponse, callback)
                val purchaseData = PurchaseData()
                purchaseData.adjustToken = inAppResponseData.adjust_iap_token
                purchaseData.currency = inAppRequestData.currency
                purchaseData.price = inAppRequestData.price
                purchaseData.transactionId = inAppRequestData.transaction_id
                trackPurchase(purchaseData)
                SayKitCore.analytics().log("iap_sdk_check", partnerId = 1, jsonString = "success")
            } else {
                notifyProductCallback("", callback)
                SayKitCore.analytics().log("iap_sdk_check", partnerId = 0, jsonString = "serverError")
            }
        } catch (error: Throwable) {
            SayKitCore.analytics().log("sk_exception", jsonString = "[InAppManager] CheckInAppOnServer: " + error.message)
            notifyProductCallback("", callback)
        }
    }

    /**
     * All steps share one try block, so an error in an early step skips the later ones, and the
     * error message is only logged.
     */
    fun trackPurchase(data: PurchaseData) {
        try {
            // Adjust gets an event only when it is the configured attribution provider and the
            // server supplied a non-empty token.
            if (AttributionSettings.provider == "adjust" && data.adjustToken.isNotEmpty()) {
                val adjustEvent = AdjustEvent(data.adjustToken)
                adjustEvent.setRevenue(data.price.toDouble(), data.currency)
                adjustEvent.setOrderId(data.transactionId)
                Adjust.trackEvent(adjustEvent)
            }

            val bundle = Bundle()
            bundle.putString("currency", data.currency)
            // A zero price leaves out the value parameter, so the Firebase event carries only the
            // currency.
            if (data.price != 0.0f) {
                bundle.putFloat("value", data.price)
            }
            Firebase.analytics.logEvent("inapp_purchase", bundle)

            // Facebook revenue is tracked only when disable_fb_purchase_manager is anything other
            // than 1 and fb_purchase_iap_revenue is exactly 1.
            if (RemoteConfigManager.config.runtime.disable_fb_purchase_manager != 1 &&
                RemoteConfigManager.config.runtime.fb_purchase_iap_revenue == 1
            ) {
                RevenueTracker.trackFacebookPurchase(data.price, data.currency)
            }

            // The JSON is built by hand. For example, price 0.99 and currency USD give {
            // "price":0.99,"currency":"USD"}.
            SayKitCore.analytics().log("iap_sdk_event", jsonString = "{ \"price\":${data.price},\"currency\":\"${data.currency}\"}")
        } catch (error: Throwable) {
            ServiceRegistry.logger.value.log(error.message ?: "")
        }
    }
}
