package pellevan.saykit.core;

import android.os.Build;
import android.view.Window;

public abstract class WindowUtils {
    public static final void applyDisplayCutoutMode(Window window) {
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        if (Build.VERSION.SDK_INT >= 30) {
            window.getAttributes().layoutInDisplayCutoutMode = 3;
        } else if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = 1;
        }
    }
}
