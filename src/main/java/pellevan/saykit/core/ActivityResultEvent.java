/*
 * Activity event variant that exposes the Activity the event concerns.
 */
package pellevan.saykit.core;

import android.app.Activity;

public interface ActivityResultEvent extends ActivityEvent {
     Activity getActivity();
}
