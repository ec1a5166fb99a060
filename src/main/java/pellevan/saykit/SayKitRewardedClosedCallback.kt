/*
 * The game's callback for a closed rewarded ad, told whether the reward was earned.
 */
package pellevan.saykit

fun interface SayKitRewardedClosedCallback {
    fun onRewardedClosed(rewarded: Boolean)
}
