/*
 * Immutable ActivityResultEvent that carries the Activity it was created with and returns it
 * unchanged.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class ActivityHolder implements ActivityResultEvent {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }
}
