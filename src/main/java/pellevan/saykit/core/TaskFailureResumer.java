/*
 * Turns a Play services Task failure into a coroutine failure. When the task fails, onFailure
 * resumes the held continuation with the exception wrapped as a failed Result, and the suspended
 * code then throws it.
 */
package pellevan.saykit.core;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskFailureResumer implements OnFailureListener {
    public final CancellableContinuation continuation;

    public TaskFailureResumer(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // Resumes only if the continuation has not finished, because a second resume of an already
        // resumed continuation throws IllegalStateException.
        if (!cancellableContinuation.isCompleted()) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
