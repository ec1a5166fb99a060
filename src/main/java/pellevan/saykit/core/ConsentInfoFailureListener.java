/*
 * Resumes a waiting coroutine with a failure when the consent information update fails, building a
 * Throwable whose message holds the error code and the message taken from the FormError.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Continuation continuation;
    public final ConsentUpdateRequest updateRequest;

public ConsentInfoFailureListener(Continuation continuation, ConsentUpdateRequest updateRequest) {
        this.continuation = continuation;
        this.updateRequest = updateRequest;
    }

@Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Because the continuation is resumed with a failure result, the suspended caller sees
        // this Throwable thrown at its suspension point; for example, code 2 with message
        // "timeout" gives "UserMessagingPlatform: code=2, message=timeout".
        continuation.resumeWith(ResultKt.createFailure(new Throwable("UserMessagingPlatform: code=" + formError.getErrorCode() + ", message=" + formError.getMessage())));
    }
}
