/*
 * Shows the emergency screen: four fixed-number call buttons, three emergency-contact slots, an
 * edit button and an emergency SMS button, all wired to one shared click listener. onCreateView
 * binds the views and registers the fragment as the static SensorService listener, which
 * onDestroyView releases. onResume then replays a widget request carried in the activity's intent
 * and refreshes the contact slots from settings. Calls go through callNumber, which remembers the
 * number so onRequestPermissionsResult can retry it after the CALL_PHONE grant. The SMS button
 * opens a messaging app with the saved contacts as recipients and a map link to the activity's
 * last known location after the saved message.
 */
package app.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenretra.kirmiziisik.activities.EmergencyContactsActivity;
import com.zenretra.kirmiziisik.activities.ShareYourOpinionActivity;
import com.zenretra.kirmiziisik.model.FollowerUser;
import com.zenretra.kirmiziisik.sensor.SensorService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

import app.util.DialogHelper;
import app.util.StartupChecks;

/**
 * Main fragment handling emergency actions including calling emergency numbers
 * and managing emergency contacts.
 * 
 * This fragment provides:
 * - Emergency call buttons (183, 155, 156, etc.)
 * - Emergency contact management
 * - Emergency SMS functionality with the current location
 */
public class EmergencyFragment extends BaseFragment implements SensorService.SensorListener {
    // UI Elements
    private View rootView;
    ImageView alo183Image, polisImage, jandarImage, aileIciImage;
    /**
     * Static, so these point at the views of the latest onCreateView and can be reached without a
     * fragment instance; each new view replaces the previous references.
     */
    public static ImageView sallaButton, settingsButton;
    public static Button emergencySmsButton;
    RelativeLayout person1Layout, person2Layout, person3Layout, editButtonLayout;
    public static TextView person1NameView, person2NameView, person3NameView;
    ImageView addIcon1, addIcon2, addIcon3;
    public static EditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6;
    
    Intent sensorIntent;
    boolean visible = true;
    boolean smsAutoTriggered = false;  // Flag when SMS was auto-triggered

    /**
     * Request code sent with the contact-picker intent after READ_CONTACTS is granted.
     */
    int pickContactRequestCode;
    int counter = 1;
    /**
     * Number from the latest callNumber call, kept so a CALL_PHONE grant can redial it.
     */
    String lastPhoneNumber;

    // Analytics
    Bundle analyticsBundle;
    
    /**
     * Starts with an empty bundle; each click handler replaces it with a fresh one before logging,
     * so no keys carry over between events.
     */
    public EmergencyFragment() {
        analyticsBundle = new Bundle();
    }

    /**
     * Lifecycle method - called when fragment is created and view is displayed.
     * Initializes UI components and sets up click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clear session if needed
        if (settings.isRestartPending() || StartupChecks.shouldClearSession(getActivity()) || rootView != null) {
            // A non-null rootView means the view is being recreated for the same instance; in that
            // case, or when settings flag a pending restart or StartupChecks asks for it, the
            // activity's back stack is cleared before inflating.
            clearSession();
        }

        rootView = inflater.inflate(LayoutIds.fragment_emergency, container, false);
        // Reset right after use so a pending restart leads to only one session clear.
        settings.setRestartPending(false);

        // The static field holds at most one listener; the newest view replaces any earlier one,
        // and onDestroyView clears it only if it still points here.
        SensorService.listener = EmergencyFragment.this;

        // Initialize main action buttons
        sallaButton = rootView.findViewById(ViewIds.sallaMainButton);
        settingsButton = rootView.findViewById(ViewIds.ayarlarMainButton);
        
        // Lifts every StrictMode check on the calling thread, the main thread here, so disk or
        // network work on it is not reported or penalized.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
        // Handle opinion survey popup timing
        if (!settings.isSurveyCompleted()) {
            // The survey dialog is offered only on exactly the third app opening, and only once,
            // because showOpinionDialog sets the shown flag first.
            if (settings.getAppOpeningCount() == 3 && !settings.isSurveyPopupShown()) {
                showOpinionDialog();
            }
            
            try {
                String lastOpenedStr = settings.getOpinionPopupShownDate();
                if (lastOpenedStr != null) {
                    // Stored dates use the dd-M-yyyy pattern; a ParseException skips the day count
                    // and is only printed.
                    Date lastOpened = new SimpleDateFormat("dd-M-yyyy").parse(lastOpenedStr);
                    long diff = Calendar.getInstance().getTime().getTime() - lastOpened.getTime();
                    // TimeUnit.convert truncates, so a gap of 30 days and 23 hours counts as 30.
                    long dayCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    
                    // Only an exact 30-day gap rewrites the stored date to today; a gap of 29 or
                    // 31 days leaves it unchanged.
                    if (dayCount == 30) {
                        settings.setOpinionPopupShownDate(settings.formatCurrentDate("dd-M-yyyy"));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Initialize emergency contact buttons
        emergencySmsButton = rootView.findViewById(ViewIds.acilSmsButton);
        alo183Image = rootView.findViewById(ViewIds.iv_alo_183);
        polisImage = rootView.findViewById(ViewIds.polisButton);
        jandarImage = rootView.findViewById(ViewIds.jandarButton);
        aileIciImage = rootView.findViewById(ViewIds.iv_alo_aile_ici);
        
        // Initialize person layouts
        person1Layout = rootView.findViewById(ViewIds.rl_person1);
        person2Layout = rootView.findViewById(ViewIds.rl_person2);
        person3Layout = rootView.findViewById(ViewIds.rl_person3);
        
        person1NameView = rootView.findViewById(ViewIds.tv_person_1);
        person2NameView = rootView.findViewById(ViewIds.tv_person_2);
        person3NameView = rootView.findViewById(ViewIds.tv_person_3);
        
        addIcon1 = rootView.findViewById(ViewIds.add_icon_1);
        addIcon2 = rootView.findViewById(ViewIds.add_icon_2);
        addIcon3 = rootView.findViewById(ViewIds.add_icon_3);
        
        editButtonLayout = rootView.findViewById(ViewIds.rl_edit_button);

        // Set up click listeners
        emergencySmsButton.setOnClickListener(buttonClickListener);
        alo183Image.setOnClickListener(buttonClickListener);
        polisImage.setOnClickListener(buttonClickListener);
        jandarImage.setOnClickListener(buttonClickListener);
        aileIciImage.setOnClickListener(buttonClickListener);
        person1Layout.setOnClickListener(buttonClickListener);
        person2Layout.setOnClickListener(buttonClickListener);
        person3Layout.setOnClickListener(buttonClickListener);
        editButtonLayout.setOnClickListener(buttonClickListener);
        
        // Intent for the sensor service
        sensorIntent = new Intent(activity, SensorService.class);
        
        return rootView;
    }
    
    /**
     * Click listener for all buttons in the emergency fragment.
     * Handles different emergency actions based on button ID.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // One listener for all nine views, branching on the clicked view's id. The four
            // fixed-number buttons each open a DialogHelper dialog with call and no buttons and a
            // Handler that logs an event and dials; the contact slots dial a saved contact or open
            // EmergencyContactsActivity; the SMS button builds the message intent.
            int id = view.getId();
            if (id == ViewIds.iv_alo_183) {
                DialogHelper.showDialog(baseActivity, 
                        getString(StringResources.alo_183),
                        getString(StringResources.alo_183_are_you_sure), 
                        true,
                        getString(StringResources.alert_button_call), 
                        getString(StringResources.alert_no), 
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // A fresh bundle per event; the key name differs per button,
                                // ButtonId1 to ButtonId5, so the logged events carry which button
                                // fired them.
                                analyticsBundle = new Bundle();
                                analyticsBundle.putInt("ButtonId1", view.getId());
                                logEvent("alo_183_pressed", analyticsBundle);
                                callNumber("183");
                            }
                        }, 
                        null);
            } else if (id == ViewIds.polisButton) {
                DialogHelper.showDialog(baseActivity, 
                        getString(StringResources.alo_155),
                        getString(StringResources.alo_155_are_you_sure), 
                        true,
                        getString(StringResources.alert_button_call), 
                        getString(StringResources.alert_no), 
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                analyticsBundle = new Bundle();
                                analyticsBundle.putInt("ButtonId2", view.getId());
                                logEvent("alo_155_pressed", analyticsBundle);
                                callNumber("155");
                            }
                        }, 
                        null);
            } else if (id == ViewIds.iv_alo_aile_ici) {
                DialogHelper.showDialog(baseActivity, 
                        getString(StringResources.alo_aile_ici_siddet),
                        getString(StringResources.alo_aile_ici_siddet_are_you_sure), 
                        true,
                        getString(StringResources.alert_button_call), 
                        getString(StringResources.alert_no), 
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                analyticsBundle = new Bundle();
                                analyticsBundle.putInt("ButtonId3", view.getId());
                                logEvent("alo_aile_ici_yardim_pressed", analyticsBundle);
                                callNumber("02126569696");
                            }
                        }, 
                        null);
            } else if (id == ViewIds.jandarButton) {
                DialogHelper.showDialog(baseActivity, 
                        getString(StringResources.alo_156),
                        getString(StringResources.alo_156_are_you_sure), 
                        true,
                        getString(StringResources.alert_button_call), 
                        getString(StringResources.alert_no), 
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                analyticsBundle = new Bundle();
                                analyticsBundle.putInt("ButtonId4", view.getId());
                                logEvent("alo_156_pressed", analyticsBundle);
                                callNumber("156");
                            }
                        }, 
                        null);
            } else if (id == ViewIds.acilSmsButton) {
                // Emergency SMS with location
                analyticsBundle = new Bundle();
                // Both events are logged on every press, before the contact and location checks,
                // so they are recorded whether or not the SMS screen opens.
                analyticsBundle.putInt("ButtonId5", view.getId());
                logEvent("emergency_sms_pressed", analyticsBundle);
                logEvent("emergency_sms_sent", analyticsBundle);
                
                // Check if emergency contacts exist
                if ((settings.getUser("follewer1") == null || settings.getUser("follewer1").getNumber().equals("")) &&
                        (settings.getUser("follower2") == null || settings.getUser("follower2").getNumber().equals("")) &&
                        (settings.getUser("follower3") == null || settings.getUser("follower3").getNumber().equals(""))) {
                    // Reached when none of the three slots holds a user with a non-empty number; a
                    // null user and an empty number both count as an empty slot.
                    Toast.makeText(activity, getResources().getString(StringResources.save_sms_persons), Toast.LENGTH_SHORT).show();
                } else {
                    // Send only when a location is known
                    if (activity.getLastLocation() != null) {
                        // Numbers are joined with "; ". Example: follewer1 "111", follower2 empty,
                        // follower3 "333" gives "111; " after the first step, skips the second
                        // number, adds no second separator because the text already ends in "; ",
                        // and ends as "111; 333".
                        StringBuffer recipients = new StringBuffer();
                        
                        if (settings.getUser("follewer1") != null && !settings.getUser("follewer1").getNumber().equals("")) {
                            recipients.append(settings.getUser("follewer1").getNumber());
                        }
                        
                        if (!recipients.toString().isEmpty()) {
                            recipients.append("; ");
                        }
                        
                        if (settings.getUser("follower2") != null && !settings.getUser("follower2").getNumber().equals("")) {
                            recipients.append(settings.getUser("follower2").getNumber());
                        }
                        
                        // The endsWith check keeps a second separator from being added when
                        // follower2 was skipped.
                        if (!recipients.toString().isEmpty() && !recipients.toString().endsWith("; ")) {
                            recipients.append("; ");
                        }
                        
                        if (settings.getUser("follower3") != null && !settings.getUser("follower3").getNumber().equals("")) {
                            recipients.append(settings.getUser("follower3").getNumber());
                        }
                        
                        // ACTION_VIEW with the sms scheme opens a messaging app with recipients
                        // and body filled in for the user to send; nothing is sent from this code.
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.fromParts("sms", String.valueOf(recipients), null));
                        // The link is the resource prefix followed by latitude,longitude, for
                        // example 41.0,29.0, and is appended directly after the saved SMS text
                        // with no separator.
                        String googleMapsLink = getString(StringResources.google_maps_location_link)
                                + activity.getLastLocation().getLatitude() + "," + activity.getLastLocation().getLongitude();
                        smsIntent.putExtra("sms_body", settings.getSms() + googleMapsLink);
                        startActivity(smsIntent);
                    } else {
                        // Without a known location no SMS screen opens; the activity is asked for
                        // a location instead.
                        activity.requestLocation();
                    }
                }
            } else if (id == ViewIds.rl_person1) {
                // A slot with any stored user dials that user's number; a null user opens
                // EmergencyContactsActivity with SENDER_KEY set to MainFragment.
                if (settings.getUser("follewer1") != null) {
                    callNumber(settings.getUser("follewer1").getNumber());
                } else {
                    startActivity(new Intent(activity, EmergencyContactsActivity.class)
                            .putExtra("SENDER_KEY", "MainFragment"));
                }
            } else if (id == ViewIds.rl_person2) {
                if (settings.getUser("follower2") != null) {
                    callNumber(settings.getUser("follower2").getNumber());
                } else {
                    startActivity(new Intent(activity, EmergencyContactsActivity.class)
                            .putExtra("SENDER_KEY", "MainFragment"));
                }
            } else if (id == ViewIds.rl_person3) {
                if (settings.getUser("follower3") != null) {
                    callNumber(settings.getUser("follower3").getNumber());
                } else {
                    startActivity(new Intent(activity, EmergencyContactsActivity.class)
                            .putExtra("SENDER_KEY", "MainFragment"));
                }
            } else if (id == ViewIds.rl_edit_button) {
                // The edit button opens the same screen without the SENDER_KEY extra.
                startActivity(new Intent(activity, EmergencyContactsActivity.class));
            }
        }
    };

    /**
     * Initiates a phone call to the specified number.
     * Handles permission requests and checks for phone service availability.
     */
    public void callNumber(String phoneNumber) {
        // Stored before any check so onRequestPermissionsResult can redial it after the grant.
        lastPhoneNumber = phoneNumber;
        Intent callIntent;
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        
        // getContext() is null once the fragment is detached; then, as when the permission is
        // missing, the inherited requestPermission is called with code 5123, which
        // onRequestPermissionsResult matches.
        if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Only call when a SIM is present
            if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
                // Any SIM state other than absent, including locked or unknown, goes ahead;
                // ACTION_CALL dials at once without showing the dialer first.
                callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            } else {
                Toast.makeText(activity, getResources().getString(StringResources.no_telephone_service_connection), Toast.LENGTH_SHORT).show();
            }
        } else {
            requestPermission(Manifest.permission.CALL_PHONE, 5123);
        }
    }
   
    /**
     * Callback for permission request results.
     * Handles CALL_PHONE and READ_CONTACTS permission grants/denials.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 5123 answers the CALL_PHONE request from callNumber and 5120 a READ_CONTACTS
        // request; other codes go to the base class.
        AlertDialog.Builder builder;
        
        switch (requestCode) {
            case 5123:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is handled as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callNumber(lastPhoneNumber);
                } else {
                    // Check if user selected "Don't ask again"
                    boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE);
                    
                    // After a denial with don't-ask-again, shouldShowRequestPermissionRationale is
                    // false and the system prompt won't reappear, so this dialog offers the app
                    // details settings screen instead; after a plain first denial it is true and
                    // nothing is shown.
                    if (!shouldShowRationale && getContext() != null) {
                        builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(true);
                        builder.setTitle(getString(StringResources.call_permission_title));
                        builder.setMessage(getString(StringResources.call_permission_message));
                        builder.setNegativeButton(android.R.string.no, null);
                        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> 
                                openCallPermissionSettings(dialog, which));
                        builder.create().show();
                    }
                }
                break;
                
            case 5120:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After the READ_CONTACTS grant a contact picker opens with
                    // pickContactRequestCode through launchForResult.
                    Intent pickContactIntent = new Intent(Intent.ACTION_PICK);
                    pickContactIntent.setType("vnd.android.cursor.dir/contact");
                    launchForResult(pickContactIntent, pickContactRequestCode);
                } else {
                    boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS);
                    
                    if (!shouldShowRationale && getContext() != null) {
                        builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(true);
                        builder.setTitle(getString(StringResources.contacts_permission_title));
                        builder.setMessage(getString(StringResources.contacts_permission_message));
                        builder.setNegativeButton(android.R.string.no, null);
                        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> 
                                openContactsPermissionSettings(dialog, which));
                        builder.create().show();
                    }
                }
                break;
                
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    
    // The static listener lets go of this fragment with its view, so the service does not keep it.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (SensorService.listener == this) {
            SensorService.listener = null;
        }
    }

    /**
     * Lifecycle method - called when the fragment becomes visible to the user.
     * Handles widget actions and updates the contact names.
     */
    @Override
    public void onResume() {
        // Clears the first-run flag on the first resume.
        if (settings.isFirst()) {
            settings.setFirst(false);
        }

        // A widget starts the activity with a fromwidged extra naming an action; the matching view
        // is clicked in code so the same listener logic runs.
        if (getActivity().getIntent().getExtras() != null) {
            String buttonToClick = getActivity().getIntent().getExtras().getString("fromwidged");

            if (buttonToClick != null) {
                if (buttonToClick.equals("AcilArama1")) {
                    // Emergency call triggered from widget - person 1
                    person1Layout.performClick();
                    getActivity().getIntent().removeExtra("fromwidged");
                } else if (buttonToClick.equals("AcilArama2")) {
                    // Emergency call triggered from widget - person 2
                    person2Layout.performClick();
                    getActivity().getIntent().removeExtra("fromwidged");
                } else if (buttonToClick.equals("AcilArama3")) {
                    // Emergency call triggered from widget - person 3
                    person3Layout.performClick();
                    getActivity().getIntent().removeExtra("fromwidged");
                } else if (buttonToClick.equals("AcilSms") && !smsAutoTriggered) {
                    // The flag limits the automatic SMS click to once per fragment instance, even
                    // if the extra is seen again.
                    emergencySmsButton.performClick();
                    smsAutoTriggered = true;
                    getActivity().getIntent().removeExtra("fromwidged");
                }
            }
        }
        // Removed on every resume, unknown values included, so a later resume does not repeat a
        // widget action.
        getActivity().getIntent().removeExtra("fromwidged");

        // Slots are refreshed on each resume so edits made in EmergencyContactsActivity show on
        // return.
        showPersonNames();
        super.onResume();
    }
    
    /**
     * Opens system settings for call permission.
     */
    private void openCallPermissionSettings(DialogInterface dialog, int which) {
        // Opens this app's details page in system settings, where the permission can be granted by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        startActivityForResult(intent, 5123);
    }
    
    /**
     * Same as openCallPermissionSettings, with request code 5120.
     */
    private void openContactsPermissionSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        startActivityForResult(intent, 5120);
    }
    
    /**
     * Closes the survey dialog, then opens ShareYourOpinionActivity.
     */
    private void openShareOpinionScreen(DialogInterface dialog, int which) {
        dialog.cancel();
        startActivity(new Intent(activity, ShareYourOpinionActivity.class));
    }
    
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }
    
    /**
     * A slot with a user gets its filled look; a slot without one gets the layout's empty look
     * back (its default text, the add icon and no background).
     */
    private void showPersonNames() {
        // Each slot reads its own settings key, follewer1, follower2 or follower3, the same keys
        // the click listener uses; this method only ever makes the edit button visible and never
        // hides it.
        if (settings.getUser("follewer1") != null) {
            FollowerUser user = settings.getUser("follewer1");
            person1NameView.setText(user.getName());
            person1Layout.setBackground(getActivity().getDrawable(DrawableResources.background_rounded_6dp_white));
            addIcon1.setVisibility(View.GONE);
            editButtonLayout.setVisibility(View.VISIBLE);
        } else {
            // setText with a resource id shows the slot's default label.
            person1NameView.setText(StringResources.first_contact);
            person1Layout.setBackground(null);
            addIcon1.setVisibility(View.VISIBLE);
        }
        
        if (settings.getUser("follower2") != null) {
            FollowerUser user = settings.getUser("follower2");
            person2NameView.setText(user.getName());
            person2Layout.setBackground(getActivity().getDrawable(DrawableResources.background_rounded_6dp_white));
            addIcon2.setVisibility(View.GONE);
            editButtonLayout.setVisibility(View.VISIBLE);
        } else {
            person2NameView.setText(StringResources.second_contact);
            person2Layout.setBackground(null);
            addIcon2.setVisibility(View.VISIBLE);
        }
        
        if (settings.getUser("follower3") != null) {
            FollowerUser user = settings.getUser("follower3");
            person3NameView.setText(user.getName());
            person3Layout.setBackground(getActivity().getDrawable(DrawableResources.background_rounded_6dp_white));
            addIcon3.setVisibility(View.GONE);
            editButtonLayout.setVisibility(View.VISIBLE);
        } else {
            person3NameView.setText(StringResources.third_contact);
            person3Layout.setBackground(null);
            addIcon3.setVisibility(View.VISIBLE);
        }
    }

    private void showOpinionDialog() {
        // Set before showing, so the dialog is not offered again even if the app closes while it
        // is open.
        settings.setSurveyPopupShown(true);
        
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        dialogBuilder.setTitle(getString(StringResources.share_your_opinion));
        dialogBuilder.setMessage(getString(StringResources.share_opinion_popup_desc));
        // Not cancelable: back or an outside tap won't close it, only the yes or no buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(getString(StringResources.yes), (dialog, which) -> openShareOpinionScreen(dialog, which));
        dialogBuilder.setNegativeButton(getString(StringResources.no), (dialog, which) -> dismissDialog(dialog, which));
        dialogBuilder.create().show();
    }
    
    private void clearSession() {
        activity.clearBackStack();
    }
    
    private void launchForResult(Intent intent, int requestCode) {
        // Goes through the host activity, so the result arrives at the activity's onActivityResult
        // and not at the fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }
}
