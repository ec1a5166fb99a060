/*
 * Carries the Activity tied to an activity-result event; getActivity hands back the same instance
 * the constructor received.
 */
package pellevan.saykit.core;

import android.app.Activity;

public final class ActivityResultHolder2 implements ActivityResultEvent {
    public final Activity activity;

    public ActivityResultHolder2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }
}
