/*
 * Initializes Firebase with the container's context at construction. It also fetches the messaging
 * token through a static method that reports either the token or the exception through callbacks.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Firebase;
import com.google.firebase.FirebaseKt;
import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Initializes Firebase and fetches the messaging token.
 */
public final class FirebaseTokenFetcher implements ContextProvider {

    public final ContextProvider delegate;

    public FirebaseTokenFetcher(ServiceContainer delegate) {
        this.delegate = delegate;
        // This needs delegate to be set first, because getContext reads it.
        FirebaseKt.initialize(Firebase.INSTANCE, getContext());
    }

    public static void onTokenFailure(Function1 callback, Exception e) {
        callback.invoke(e);
    }

    public static void onTokenSuccess(Function1 callback, Object token) {
        callback.invoke(token);
    }

    /**
     * This method does not initialize Firebase itself; it relies on that having happened, as the
     * constructor does. Listeners added without an executor run on the main thread.
     */
    public static void fetchToken(TokenListener listener, TokenErrorHandler errorHandler) {
        Task tokenTask = MessagingKt.getMessaging(Firebase.INSTANCE).getToken();
        tokenTask.addOnFailureListener(e -> onTokenFailure(errorHandler, e));
        // Success goes through TokenResultHandler, which wraps listener. Failure passes the
        // exception straight to errorHandler.
        Function1 onSuccess = new TokenResultHandler(listener);
        tokenTask.addOnSuccessListener(result -> onTokenSuccess(onSuccess, result));
    }

    /**
     * Fetches the push token for the permission flow: onToken gets the token, onError the failure.
     */
    public void request(Function1<? super String, Unit> onToken, Function1<? super Throwable, Unit> onError) {
        fetchToken(onToken::invoke, onError::invoke);
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }
}
