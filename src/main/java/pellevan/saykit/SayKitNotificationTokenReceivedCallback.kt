/*
 * The game's callback for the push token, given the token or "" when there is none.
 */
package pellevan.saykit

fun interface SayKitNotificationTokenReceivedCallback {
    fun invoke(token: String?)
}
