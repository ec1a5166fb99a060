/*
 * Bridges the install referrer client's callbacks to a suspended coroutine. Whichever callback
 * fires hands an int response code to ContinuationResumer, which resumes the waiting continuation.
 */
package pellevan.saykit.core;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the continuation with the install referrer setup response code.
 */
public final class InstallReferrerCallback implements InstallReferrerStateListener {

    public final CancellableContinuation continuation;

    public InstallReferrerCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ContinuationResumer.resume(continuation, responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // A lost service connection is reported as the SERVICE_DISCONNECTED code, so the waiting
        // code receives an int on both paths and needs no separate branch.
        ContinuationResumer.resume(continuation, InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED);
    }
}
