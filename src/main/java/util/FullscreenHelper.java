package util;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hides the system bars while the video player is in fullscreen and shows them again afterwards.
 */
public abstract class FullscreenHelper {

    public static void enter(Activity activity) {
        WindowInsetsControllerCompat controller = controller(activity);
        // Set before hiding, so an edge swipe shows the bars briefly without leaving fullscreen.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static void exit(Activity activity) {
        // Only shows the bars again; the swipe behaviour set by enter remains.
        controller(activity).show(WindowInsetsCompat.Type.systemBars());
    }

    private static WindowInsetsControllerCompat controller(Activity activity) {
        return WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
    }
}
