/*
 * Bridges the UMP consent-form load callback into a coroutine: on success it resumes the waiting
 * continuation with the loaded ConsentForm.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.Continuation;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    
    public final Continuation continuation;

    public ConsentFormLoadListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // A SafeContinuation can be resumed only once; a second success callback would throw
        // IllegalStateException.
        continuation.resumeWith(consentForm);
    }
}
