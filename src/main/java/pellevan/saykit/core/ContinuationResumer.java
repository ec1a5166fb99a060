/*
 * Resumes a waiting coroutine with an int from a callback. Only the first resume counts: a
 * continuation that is no longer active is left alone.
 */
package pellevan.saykit.core;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer {
    public static void resume(CancellableContinuation continuation, int value) {
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
    }
}
