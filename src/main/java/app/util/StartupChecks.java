package app.util;

import android.app.Activity;

import app.resources3.AppPreferences;

/**
 * Checks made when the emergency screen is built.
 */
public abstract class StartupChecks {

    /**
     * While the fake app is on and the user has not swiped past it, no earlier screens are kept;
     * MainActivity.restartIfNeeded clears the back stack on the same condition.
     */
    public static boolean shouldClearSession(Activity activity) {
        // True only when the fake app is on and swipe is off; either setting alone keeps the
        // earlier screens.
        AppPreferences preferences = AppPreferences.getInstance(activity);
        return preferences.isSahteEnabled() && !preferences.isSwipeEnabled();
    }
}
