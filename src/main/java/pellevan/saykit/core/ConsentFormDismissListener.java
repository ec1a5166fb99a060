/*
 * Bridges the consent form's dismiss callback to a suspended coroutine. When the form closes, the
 * stored continuation is resumed with Unit, and the FormError argument is not inspected, so a
 * dismissal that carries an error resumes the waiter the same way as a normal one.
 */
package pellevan.saykit.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Continuation continuation;

public ConsentFormDismissListener(Continuation continuation) {
        this.continuation = continuation;
    }

@Override
    public void onConsentFormDismissed(FormError formError) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
