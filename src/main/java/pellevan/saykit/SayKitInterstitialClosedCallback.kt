/*
 * The game's callback for a closed interstitial, called whether the show succeeded or failed.
 */
package pellevan.saykit

fun interface SayKitInterstitialClosedCallback {
    fun onInterstitialClosed()
}
