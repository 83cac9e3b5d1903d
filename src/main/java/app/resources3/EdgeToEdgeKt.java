/*
 * Styles an activity's system bars and pads its root view by their insets, doing nothing below
 * Android 15. SplashActivity is told apart by its type: it gets light status bar appearance turned
 * off, while every activity gets light navigation bar appearance.
 */
package app.resources3;

import android.app.Activity;
import android.os.Build;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import com.zenretra.kirmiziisik.activities.SplashActivity;

public abstract class EdgeToEdgeKt {

    public static final void applyEdgeToEdge(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }

        // Worked out once and captured by the listener, so every later insets pass pads the same
        // way for this activity.
        boolean isSplash = activity instanceof SplashActivity;
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(!isSplash);
        insetsController.setAppearanceLightNavigationBars(true);

        // Pads the root view by the system bar insets; the splash screen keeps drawing under the top bar.
        ViewCompat.setOnApplyWindowInsetsListener(
                activity.getWindow().getDecorView().getRootView(), (v, insets) -> {
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(bars.left, isSplash ? 0 : bars.top, bars.right, bars.bottom);
                    // Returning CONSUMED hands descendants insets that are already used up, so
                    // only the root view adds padding for the bars.
                    return WindowInsetsCompat.CONSUMED;
                });
    }
}
