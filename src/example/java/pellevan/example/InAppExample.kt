/*
 * Sends a JSON purchase to InAppVerifier and prints what its callback got, then waits for
 * iap_sdk_check. Next it invokes an InAppOfferReporter and waits for inapp_offer.
 */
package pellevan.example

import kotlinx.coroutines.runBlocking
import pellevan.saykit.core.InAppOfferReporter
import pellevan.saykit.core.InAppVerifier

/** Checks a made-up purchase with the verify server (the stand-in answers unpaid) and reports an offer. */
object InAppExample {
    fun run(host: ExampleHost) {
        val purchase = """{"transaction_id":"example-order-1","currency":"USD","price":1.99}"""
        var answer: String? = null
        // runBlocking returns only after the check, so answer is read afterwards; it stays null if
        // the callback was never called.
        runBlocking { InAppVerifier.checkInAppOnServer(purchase) { answer = it } }
        host.print("in-app check of $purchase: callback got \"$answer\"")
        val check = host.testHost.awaitEvent("iap_sdk_check")
        host.print("iap_sdk_check event: json=${check.get("json")} partner_id=${check.get("partner_id")}")
        InAppOfferReporter("example-offer", "shop")()
        val offer = host.testHost.awaitEvent("inapp_offer")
        host.print("inapp_offer event: json=${offer.get("json")} value=${offer.get("value")}")
    }
}
