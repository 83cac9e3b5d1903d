/*
 * Base for the app's fragments. In onCreate it casts the host activity to MainActivity and
 * BaseActivity, and builds the shared preferences and a progress dialog from it, so subclasses can
 * use these fields from onCreate onward. logEvent hands events on to the host's BaseActivity.
 */
package app.fragment;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenretra.kirmiziisik.BaseActivity;
import com.zenretra.kirmiziisik.activities.MainActivity;

import app.resources3.AppPreferences;

public abstract class BaseFragment extends Fragment {
    public MainActivity activity;
    public AppPreferences settings;
    ProgressDialog progressDialog;
    public BaseActivity baseActivity;
    public void logEvent(String eventName, Bundle eventParams) {
        baseActivity.logEvent(eventName, eventParams);
    }

    public void requestPermission(String permission, int requestCode) {
        // Runtime permission requests exist only from API 23 (M); below that the call is skipped
        // and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts throw ClassCastException when the fragment is hosted by an activity that is
        // not a MainActivity.
        activity = (MainActivity) getActivity();
        settings = AppPreferences.getInstance(activity);
        progressDialog = new ProgressDialog(activity);
        baseActivity = (BaseActivity) getActivity();
    }
}
