/*
 * Supplies the Android context from the service container and initializes Firebase with that
 * context once, when constructed.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseKt;

/**
 * Firebase wrapper.
 */
public final class FirebaseContext implements ContextSource {

    public final ContextSource delegate;

    public FirebaseContext(ServiceContainer delegate) {
        this.delegate = delegate;
        // This must run after the assignment above, because getContext reads delegate.
        FirebaseKt.initialize(Firebase.INSTANCE, getContext());
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }
}
