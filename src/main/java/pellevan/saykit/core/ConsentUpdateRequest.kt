/*
 * Requests a UMP consent info update for the activity and resumes once it is answered; a failure
 * resumes with the error that ConsentInfoFailureListener makes of it.
 */
package pellevan.saykit.core

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ConsentUpdateRequest(
    private val information: ConsentInformation,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = suspendCoroutine<Unit> { cont ->
        information.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { cont.resume(Unit) },
            ConsentInfoFailureListener(cont, this),
        )
    }
}
