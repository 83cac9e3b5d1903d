package app.util;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

/**
 * Yes/no dialogs whose buttons post an empty message to the given handler; a null handler only
 * closes the dialog.
 */
public abstract class DialogHelper {

    /**
     * Give yes and no separate handlers: both post message 0, so one shared handler cannot tell
     * which button was pressed. A cancel by back or outside tap posts nothing.
     */
    public static AlertDialog showDialog(Activity activity, String title, String message, boolean cancelable,
                                         String positiveText, String negativeText,
                                         Handler onPositive, Handler onNegative) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> send(onPositive))
                .setNegativeButton(negativeText, (dialog, which) -> send(onNegative))
                .show();
    }

    private static void send(Handler handler) {
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }
}
