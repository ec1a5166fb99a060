/*
 * Bridges a Play services Task failure into a coroutine. onFailure resumes the wrapped
 * continuation with the exception as a failed Result, so the suspended caller sees it thrown.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskFailureContinuation implements OnFailureListener {
    public final CancellableContinuation continuation;

    public TaskFailureContinuation(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception it) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // The isCompleted check skips continuations that were already resumed, since resuming one
        // a second time throws IllegalStateException.
        if (!cancellableContinuation.isCompleted()) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(it));
        }
    }
}
