/*
 * Callbacks of FirebaseTokenFetcher.fetchToken: the listener gets the push token, the error
 * handler the failure. TokenResultHandler hands the task's result on to the listener.
 */
package pellevan.saykit.core

interface TokenListener : (String?) -> Unit

interface TokenErrorHandler : (Throwable) -> Unit

class TokenResultHandler(private val listener: TokenListener) : (Any?) -> Unit {
    override fun invoke(token: Any?) = listener(token as String?)
}
