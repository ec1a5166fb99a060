/*
 * Passes the given state to SayKitCore's init-state callback if one is set. If the callback
 * throws, the error is logged with message, tracked as sk_exception, recorded in Crashlytics and
 * then swallowed.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineScope
import pellevan.saykit.SayKitInitState

internal class InitStateNotifier(
    val initState: SayKitInitState,
    val message: String
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The result is null when no callback is registered, and Unit after a call or a caught
        // failure.
        return try {
            SayKitCore.initStateChangedCallback?.invoke(initState)
        } catch (e: Throwable) {
            Dependencies.loggerLazy.value.log(message, e)
            SayKitCore.analytics().log(
                "sk_exception", false, false, null, null, 0, 0, 0, 0,
                message, e.message, null
            )
            Firebase.crashlytics.recordException(e)
            Unit
        }
    }
}
