/*
 * Hosts the main screen, where a bottom navigation bar and a floating button swap five fragment
 * instances, created once as fields, into one container. A chatbot bottom sheet sends text replies
 * back through onReply, which opens detail, video or survey screens, switches fragments or starts
 * a call. On creation it sets Remote Config defaults, fetches and activates them, and then
 * compares the required version code with the installed one. It also loads the info entries from a
 * bundled JSON asset and asks for a location. Permission and activity results return by request
 * code: 99 for location, 5123 for the phone call, and any other successful result is read as a
 * contact pick. The fields currentLocation, mapsLink, contactName, phoneNumber, contactTarget and
 * pendingCallNumber carry state between these asynchronous callbacks.
 */
package com.zenretra.kirmiziisik.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenretra.kirmiziisik.BaseActivity;
import com.zenretra.kirmiziisik.model.BilgilerModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.AppPreferences;
import app.resources3.DimenIds;
import app.resources3.LayoutIds;
import app.resources3.LocaleContextWrapper;
import app.resources3.StringResources;
import app.resources3.ViewIds;

import app.ui.ChatAdapter;
import app.ui.PinAdapter;

import app.fragment.ChatbotBottomSheet;
import app.fragment.EmergencyFragment;
import app.fragment.InfoFragment;
import app.fragment.InfoListFragment;
import app.fragment.SettingsFragment;
import app.fragment.SonimMapFragment;

import app.util.LanguageChangeDialog;

import util.KvkkDialog;
import util.VideoLog;

public class MainActivity extends BaseActivity  implements BottomNavigationView.OnNavigationItemSelectedListener, LanguageChangeDialog.OnConfirmListener, PinAdapter.OnItemClickListener, ChatAdapter.ReplyListener{

    BottomNavigationView bottomNavigationView;
    ImageView chatbotIcon;

    boolean firstLaunch = true;

    /**
     * The latest fix: set from the last known location in getCurrentLocation and replaced by each
     * non-null update in onLocationChanged. It stays null until a fix exists.
     */
    Location currentLocation;

    /**
     * Rebuilt from currentLocation on each onLocationChanged call, so it stays null until the
     * first location update arrives.
     */
    public String mapsLink;

    private LocationManager locationManager;
    private String locationProvider;

    /**
     * Each tab keeps this one instance for the activity's lifetime, and switching tabs replaces
     * the container with the same object rather than a new one.
     */
    InfoFragment homeFragment = new InfoFragment();
    SonimMapFragment mapFragment = new SonimMapFragment();
    InfoListFragment infoFragment = new InfoListFragment();
    SettingsFragment settingsFragment = new SettingsFragment();
    EmergencyFragment emergencyFragment= new EmergencyFragment();

    /**
     * Written by handleContactPick and copied into the emergency form by displayPhoneNumber.
     * contactTarget is the request code of the pick and selects the slot.
     */
    private String contactName, phoneNumber;
    private int contactTarget;
    boolean kvkkConfirmed;
    /**
     * Kept so that onRequestPermissionsResult can retry the same number once CALL_PHONE is
     * granted.
     */
    String pendingCallNumber;

    ChatbotBottomSheet chatbotSheet;

    private FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Filled in onCreate. Its version default is the installed version code, so until a fetch is
     * activated the required and installed versions are equal and no update prompt appears.
     */
    private HashMap remoteDefaults;

    /**
     * The Remote Config keys for the minimum required version code and for the store URL opened by
     * the update dialog.
     */
    private final String forceUpdateKey = "force_update_android";
    private final String forceUpdateUrlKey = "force_update_android_market_url";

    /**
     * Built once in onCreate from the asset. onReply searches it by exact title.
     */
    ArrayList<BilgilerModel> infoList;

    /**
     * Each call builds a new sheet and replaces the reference that onReply dismisses. Because it
     * is not cancelable, back presses and outside taps do not close it. The "TAG" tag is the one
     * onCreate looks up to recover a recreated sheet.
     */
    private void showChatbotDialog(){
        chatbotSheet = new ChatbotBottomSheet(MainActivity.this, MainActivity.this);
        chatbotSheet.setCancelable(false);
        chatbotSheet.show(getSupportFragmentManager(), "TAG");
    }

    private void updateChatbotVisibility() {

        Locale locale = getResources().getConfiguration().locale;
        // Only the language part of the locale is tested. For example, "en" or "ar" hides the
        // chatbot icon, and any other language, such as "tr", shows it.
        if (locale.getLanguage().startsWith("ar") || locale.getLanguage().startsWith("en")) {

            chatbotIcon.setVisibility(View.GONE);
        } else {

            chatbotIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the activated remote values and compares them with the installed version. For example,
     * installed 14 and remote 15 shows a dialog that cannot be cancelled, whose single button
     * opens the store URL and finishes the activity. Installed 15 and remote 15 shows nothing.
     */
    private void checkForceUpdate() {
        int remoteVersion = (int) remoteConfig.getLong(forceUpdateKey);
        String marketUrl = remoteConfig.getString(forceUpdateUrlKey);
        if (getAppVersionCode() < remoteVersion) {

            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setPositiveButton("Güncelle", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            openUrl(marketUrl);
                        }
                    })
                    .setTitle("Uygulamayı güncelleyin")
                    .setMessage(
                            "Yeni versiyona güncellemeniz gerekmektedir."
                    )
                    .setCancelable(false).show();
        }
    }

    /**
     * Returns -1 when the package lookup fails, and that value is also placed in the Remote Config
     * defaults.
     */
    private int getAppVersionCode() {
        int result = -1;
        try {
            result = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Runs only while the sahte flag is on and the swipe flag is off. Setting the swipe flag at
     * the end means later calls skip the body until that flag is cleared elsewhere. A new
     * MainActivity is started only on devices where hasFrontCamera finds no front camera.
     */
    private void restartIfNeeded(){
        if (preferences.isSahteEnabled() && !preferences.isSwipeEnabled()){
            clearBackStack();
            if (!hasFrontCamera()){
                startActivity(new Intent(this, MainActivity.class));
            }
            preferences.setSwipeEnabled(true);
        }
    }

    /**
     * The signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference. Request code 99 is the same code used for the location permission request.
     */
    private void openLocationPermissionSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package",
                getPackageName(), null));
        startActivityForResult(intent, 99);

    }

    /**
     * Opens this app's system settings page, with request code 5123 matching the call permission
     * flow.
     */
    private void openCallPermissionSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package",
                activity.getPackageName(), null));
        startActivityForResult(intent, 5123);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens the store link in its own task, and finish() then closes this
     * screen so the out-of-date app cannot be used from here.
     */
    private void openUrl(String marketUrl) {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(marketUrl));
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(marketIntent);
        finish();
    }

    /**
     * Rebuilds infoList from the "bilgiler" array in the asset. optString gives "" for a missing
     * key. On a JSONException the entries added before the bad element are kept.
     */
    private void loadInfoList() {
        infoList = new ArrayList<>();
        JSONObject obj = null;
        try {
            obj = new JSONObject(readStringsJson());
            JSONArray m_jArry = obj.getJSONArray("bilgiler");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = (JSONObject) m_jArry.get(i);
                BilgilerModel bilgiler = new BilgilerModel();
                bilgiler.setBaslik(jo_inside.optString("baslik"));
                bilgiler.setDetay(jo_inside.optString("detay"));
                bilgiler.setBigImage(jo_inside.optString("bigImageName"));
                bilgiler.setSmallImage(jo_inside.optString("bigImageName"));
                infoList.add(bilgiler);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupPlaceholder() {

    }

    private void showAnnouncementPopup(){
        // Inflated with no parent because the dialog takes the view through setView below.
        View announcementView = LayoutInflater.from(this).inflate(LayoutIds.announcement_pop_up, null);
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .create();
        // Making the window background transparent lets the inflated layout's own shape be the
        // visible edge of the popup.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button button = announcementView.findViewById(ViewIds.btn_chatbot_announcement);
        // Dismisses the popup before opening the chatbot sheet, so only one of the two is on
        // screen.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                showChatbotDialog();
            }
        });

        ImageView imageView = announcementView.findViewById(ViewIds.ic_close_announcement);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        dialog.setView(announcementView);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // Any successful result is treated as a contact pick, with the request code used as the
        // slot. displayPhoneNumber only acts on 1, 2 or 3, so results from other codes, such as 0
        // from the location settings screen, fill no field.
        if (resultCode == Activity.RESULT_OK) {

            contactTarget = requestCode;
            handleContactPick(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_main);

        remoteDefaults= new HashMap<>();
        remoteDefaults.put(forceUpdateKey, getAppVersionCode());
        remoteDefaults.put(forceUpdateUrlKey, "https://play.google.com/store/apps/details?id=com.example.kirmiziisik&hl=tr&gl=US");
        remoteConfig.setDefaultsAsync(remoteDefaults);
        // The argument 60 is the cache expiration in seconds: values fetched less than a minute
        // earlier are reused rather than fetched again.
        remoteConfig.fetch(60)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            VideoLog.debug("TAG", "remote config is fetched.");
                            // The check waits for the fetched values to be active.
                            remoteConfig.activate().addOnCompleteListener(activated -> checkForceUpdate());
                        }
                    }
                });

        // A chat sheet that the system recreated with this activity is the one the replies close.
        Fragment restoredSheet = getSupportFragmentManager().findFragmentByTag("TAG");
        // Without this, a sheet restored after recreation would leave chatbotSheet null, and the
        // dismiss calls in onReply would have nothing to act on.
        if (restoredSheet instanceof ChatbotBottomSheet) {
            chatbotSheet = (ChatbotBottomSheet) restoredSheet;
        }
        chatbotIcon = findViewById(ViewIds.ic_chatbot_main);
        chatbotIcon.setOnClickListener((v) -> {

            showChatbotDialog();
        });

        // Runs again in onResume, so a language change made while the activity was paused is
        // reflected.
        updateChatbotVisibility();

        loadInfoList();

        // Show the KVKK consent dialog until it has been confirmed
        kvkkConfirmed = preferences.isKvkkConfirmed();
        if (!kvkkConfirmed) {

            KvkkDialog dialog = new KvkkDialog(preferences);
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "KVKK");
        }

        // Without the location permission, this only issues the request with code 99. The location
        // is read again when the grant arrives in onRequestPermissionsResult.
        getCurrentLocation();

        // Menü ayarlarını yapar.
        float radius = getResources().getDimension(DimenIds.default_corner_radius);
        BottomAppBar bottomAppBar = findViewById(ViewIds.bottom_app_bar);
        MaterialShapeDrawable bottomBarBackground = (MaterialShapeDrawable) bottomAppBar.getBackground();
        // The corner family 0 is the rounded family, so only the two top corners of the bar are
        // rounded by the dimension resource.
        bottomBarBackground.setShapeAppearanceModel(
                bottomBarBackground.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(0, radius)
                        .setTopRightCorner(0, radius)
                        .build());

        FloatingActionButton fab = findViewById(ViewIds.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getSupportFragmentManager().beginTransaction().replace(ViewIds.container, emergencyFragment).commit();
                // Selecting the tab highlights it, and because the listener is already set this
                // also runs onNavigationItemSelected.
                bottomNavigationView.setSelectedItemId(ViewIds.emergencyTab);
            }
        });
        bottomNavigationView = findViewById(ViewIds.bottom_navigation_view);
        MaterialShapeDrawable backgroundDrawable = (MaterialShapeDrawable) bottomNavigationView.getBackground();
        backgroundDrawable.setShapeAppearanceModel(
                backgroundDrawable.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(0, 12)
                        .setTopRightCorner(0, 12)
                        .build());
        // Clears the navigation view's own background, so whatever lies behind it is what shows.
        bottomNavigationView.setBackground(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Only on a fresh start. After a recreation the fragment manager restores the container's
        // fragment and the selected tab by itself.
        if (savedInstanceState == null) {

            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,emergencyFragment).commit();
            bottomNavigationView.setSelectedItemId(ViewIds.emergencyTab);
        }

        setupPlaceholder();

        // Runs after the navigation setup, so clearBackStack pops entries from this activity's
        // fragment manager once it is fully built.
        restartIfNeeded();

        if (preferences.isFirstTimeMain()){
            showAnnouncementPopup();
        }
    }

    /**
     * Prefers the network provider over GPS, takes its last known location, and registers this
     * activity for updates every 5000 ms or 10 metres. When neither provider is enabled,
     * currentLocation becomes null. Without the permission, the previous value is returned
     * unchanged and a request is made.
     */
    public Location getCurrentLocation() {

        Location netLoc=null, gpsLoc=null;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            locationProvider = locationManager.getBestProvider(criteria, false);
            boolean gpsLoc_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean netLoc_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (netLoc_enabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, this);
                netLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                currentLocation = netLoc;

            } else if (gpsLoc_enabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, this);
                gpsLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                currentLocation = gpsLoc;
            } else {
                currentLocation = null;
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        return currentLocation;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user must still press
     * call. Without CALL_PHONE, the request uses code 5123, and onRequestPermissionsResult calls
     * this method again with pendingCallNumber.
     */
    public void callPhone(String number) {
        pendingCallNumber = number;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if (activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // No SIM card present
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                Toast.makeText(activity, getResources().getString(StringResources.no_telephone_service_connection), Toast.LENGTH_SHORT).show();
                return;
            }

            // Open the dialer with the number
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + number));
            startActivity(callIntent);

        } else {
            requestPermission(Manifest.permission.CALL_PHONE, 5123);
        }
    }


    /**
     * Replies are matched by exact text. Info replies open InfoDetailActivity for every entry
     * whose title matches exactly, so no match opens nothing. Only the "Harita" and "Acil Numara"
     * replies dismiss the sheet. The call replies pass through callPhone and its permission check.
     */
    @Override
    public void onReply(String message) {
        if (message.equals("Şiddet Türleri")) {
            for (BilgilerModel bilgi : infoList){
                // The compared title ends with a space, so an entry only matches if its stored
                // title has the same trailing space.
                if (bilgi.getBaslik().equals("Şiddet türleri nelerdir? ")){
                    Intent i = new Intent(this, InfoDetailActivity.class);
                    i.putExtra("bilgi", bilgi);
                    startActivity(i);
                }
            }
        }else if (message.equals("Videolar")) {
            Intent i = new Intent(this, VideoActivity.class);
            startActivity(i);
        }else if (message.equals("Ana Sayfa")) {
            Intent i = new Intent(this, SurveyActivity.class);
            startActivity(i);
        }else if (message.equals("Harita")) {
            // Replacing the fragment does not update the bottom navigation, so the previously
            // selected tab stays highlighted.
            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,mapFragment).commit();
            chatbotSheet.dismiss();
        }else if (message.equals("Nereye başvurmalıyım")) {

            for (BilgilerModel bilgi : infoList){
                if (bilgi.getBaslik().equals("Şiddete maruz kalırsam nereye başvurmalıyım?")){
                    Intent i = new Intent(this, InfoDetailActivity.class);
                    i.putExtra("bilgi", bilgi);
                    startActivity(i);
                }
            }
        }else if (message.equals("Kadın Konukevleri bana nasıl yardımcı oluyor?")) {

            for (BilgilerModel bilgi : infoList){
                if (bilgi.getBaslik().equals("Kadın Konukevleri bana nasıl yardımcı oluyor?")){
                    Intent i = new Intent(this, InfoDetailActivity.class);
                    i.putExtra("bilgi", bilgi);
                    startActivity(i);
                }
            }

        }else if (message.equals("Bana şiddet uygulayan ya da şiddet uygulamasından korktuğum kişiye karşı önleyici tedbirler neler?")) {

            for (BilgilerModel bilgi : infoList){
                if (bilgi.getBaslik().equals("Bana şiddet uygulayan ya da şiddet uygulamasından korktuğum kişiye karşı önleyici tedbirler neler?")){
                    Intent i = new Intent(this, InfoDetailActivity.class);
                    i.putExtra("bilgi", bilgi);
                    startActivity(i);
                }
            }

        }else if (message.equals("Şiddete uğruyorum ya da tehlikedeyim. Beni koruyacak tedbirler neler?")) {

            for (BilgilerModel bilgi : infoList){
                if (bilgi.getBaslik().equals("Şiddete uğruyorum ya da tehlikedeyim. Beni koruyacak tedbirler neler?")){
                    Intent i = new Intent(this, InfoDetailActivity.class);
                    i.putExtra("bilgi", bilgi);
                    startActivity(i);
                }
            }
        }else if (message.equals("Acil Numara")) {

            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,emergencyFragment).commit();
            chatbotSheet.dismiss();
        }else if (message.equals("112")) {
            callPhone("112");
        }else if (message.equals("183")) {
            callPhone("183");
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        VideoLog.debug("MainActivity", "onNavigationItemSelected: ");

        if (item.getItemId() == ViewIds.mainTab) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,homeFragment).commit();
            return true;
        }else if (item.getItemId() == ViewIds.mapsTab) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,mapFragment).commit();
            return true;
        }
        else if (item.getItemId() == ViewIds.infotab) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,infoFragment).commit();
            return true;
        }
        else if (item.getItemId() == ViewIds.settingsTab) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,settingsFragment).commit();
            return true;
        }
        else if (item.getItemId() == ViewIds.emergencyTab) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.container,emergencyFragment).commit();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * The latest location fix, or null while none is known.
     */
    public Location getLastLocation() {
        return currentLocation;
    }

    public void clearBackStack() {
        // With a null name and POP_BACK_STACK_INCLUSIVE every back stack entry is popped, not just
        // the top one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    /**
     * Slots 1, 2 and 3 write the number into inputField4, inputField5 and inputField6 and the name
     * into inputField1, inputField2 and inputField3 of EmergencyFragment. Any other value changes
     * nothing.
     */
    public void displayPhoneNumber(int contactTarget) {

        switch (contactTarget) {

            case 1:
                EmergencyFragment.inputField4.setText( phoneNumber );
                EmergencyFragment.inputField1.setText( contactName );
                break;
            case 2:
                EmergencyFragment.inputField5.setText( phoneNumber );
                EmergencyFragment.inputField2.setText( contactName );
                break;
            case 3:
                EmergencyFragment.inputField6.setText( phoneNumber );
                EmergencyFragment.inputField3.setText( contactName );
                break;
        }
    }

    /**
     * A null result covers a missing permission, providers that are switched off, and providers
     * that have no last known location yet. The dialog appears in all three cases.
     */
    public void ensureLocation() {

        // No location available
        if (getCurrentLocation() == null) {
            showGpsDisabledDialog();
        }
    }

    public void showGpsDisabledDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder( this );
        builder
                .setMessage( getResources().getString(StringResources.gps_ac) )
                .setPositiveButton( getResources().getString(StringResources.alert_button_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                // Request code 0 comes back through onActivityResult, where it
                                // selects no contact slot.
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),0 );
                                dialog.cancel();
                            }
                        })
                .setNegativeButton( getResources().getString(StringResources.alert_button_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                dialog.cancel();
                            }
                        });

        builder.show();
    }

    public void showLocationSettingsDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder( MainActivity.this );
        builder.setTitle("Konum Bilgisi");
        builder
                .setMessage( "Acil bir durumda konumunuzun belirlenebilmesi için lütfen telefon ayarlarınızdan Konum Servisleri, Kablosuz Ağ veya Hücresel Veri'yi aktif hale getiriniz." )
                .setPositiveButton( "Ayarlar",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which ) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        } )
                .setNegativeButton( "Kapat",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which )
                            {
                                dialog.dismiss();
                            }
                        });

        builder.show();
    }

    /**
     * Uses the legacy Camera API and returns true at the first camera facing the front. With zero
     * cameras the loop never runs and the result is false.
     */
    static boolean hasFrontCamera(){

        Camera.CameraInfo info =
                new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
                return true;
            }
        }

        return false;
    }

    /**
     * Stores the chosen language, then starts a fresh MainActivity and finishes the field
     * activity, so the new instance is created under the new locale.
     */
    @Override
    public void onDialogConfirmed(String langCode) {


        AppPreferences.getInstance(this).setPreferredLanguage(langCode);
        LocaleContextWrapper.INSTANCE.wrap(this);

        // Reload activity to apply new language
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        activity.finish();
    }

    /**
     * Reads the whole asset into one buffer sized from available() and decodes it as UTF-8. It
     * returns null when the asset cannot be opened or read.
     */
    public String readStringsJson() {
        String json = null;
        try {
            InputStream is = this.getAssets().open("yeni_strings.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Collects every non-null number stored for the picked contact. A single number is applied
     * directly, and more than one number brings up a chooser.
     */
    public void handleContactPick( Intent intent )
    {
        // Fetch contact id ...
        Cursor contactCursor = null;
        String contactPhoneNumber = "";
        final List< String > phoneNumberList = new ArrayList< String >();

        try
        {
            Uri uri = intent.getData();
            if ( uri == null ) {
                return;
            }

            // The last path segment of the picked contact URI is its contact id, which filters the
            // phone rows in the query below.
            String contactId = uri.getLastPathSegment();
            if ( contactId == null ) {
                return;
            }

            // Cursor to get phone numbers for the contact ...
            contactCursor = getContentResolver().query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{contactId},
                    null );
            if ( contactCursor == null ) {
                return;
            }

            // Columns holding the number and the contact's name ...
            int phoneColumn = contactCursor.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER );
            int nameColumn = contactCursor.getColumnIndex( ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME );
            if ( phoneColumn < 0 ) {
                return;
            }

            // Collect every phone number of the contact ...
            if ( contactCursor.moveToFirst() )
            {
                do
                {
                    if ( nameColumn >= 0 ) {
                        // Set on every row, so the name from the last row with a name column is
                        // the one kept.
                        contactName = contactCursor.getString( nameColumn );
                    }

                    contactPhoneNumber = contactCursor.getString( phoneColumn );

                    if ( contactPhoneNumber != null ) {
                        phoneNumberList.add( contactPhoneNumber );
                    }
                }
                while ( contactCursor.moveToNext() );
            }
        }

        // If problem, just show phone number ...
        catch ( Exception e ) {
            e.printStackTrace();
        }
        finally
        {
            // This block runs even after the early returns above. An empty list then reaches the
            // single-number branch with an empty string, which is written into the slot chosen by
            // contactTarget.
            if ( ( contactCursor != null ) && ( !contactCursor.isClosed() ) ) {
                contactCursor.close();
            }

            // Present list if more than one number ...
            final CharSequence[] items = phoneNumberList.toArray( new String[ phoneNumberList.size() ] );
            // The choice in this dialog arrives later, so phoneNumber and the form are updated
            // only in the click handler, not when this method returns.
            if ( phoneNumberList.size() > 1 )
            {
                    phoneDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder( new ContextThemeWrapper(this, android.R.style.Theme_Dialog ));
                    phoneDialogBuilder.setTitle( "Telefon numarası seçiniz" );
                    phoneDialogBuilder.setItems( items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick( DialogInterface dialog, int which )
                        {
                            phoneNumber = items[ which ].toString();

                            phoneNumber = phoneNumber.replace( "-", "" );
                            phoneNumber = phoneNumber.replace( " ", "" );
                            // For example, "+90 532-111 22 33" becomes "+90 532111 22 33" after
                            // removing dashes, then "+905321112233" after removing spaces, and
                            // finally "05321112233" once "+9" is removed.
                            phoneNumber = phoneNumber.replace( "+9", "" );

                            displayPhoneNumber( contactTarget );
                        }
                    } );

                    // Show dialog ...
                    final androidx.appcompat.app.AlertDialog phoneDialog = phoneDialogBuilder.create();
                    phoneDialog.show();
            }

            // Single number, just show ...
            else
            {
                // With exactly one row, contactPhoneNumber still holds that row's number from the
                // loop.
                phoneNumber = contactPhoneNumber.toString();
                phoneNumber = phoneNumber.replace( "-", "" );
                phoneNumber = phoneNumber.replace( " ", "" );
                phoneNumber = phoneNumber.replace( "+9", "" );

                displayPhoneNumber( contactTarget );
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = location;
        }
        double latitude = currentLocation.getLatitude();
        double longitude = currentLocation.getLongitude();
        mapsLink = "http://maps.google.com/?q=" + latitude + "," + longitude;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        AlertDialog.Builder builder;
        DialogInterface.OnClickListener listener;
        if (requestCode == 99) {
            if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation();
                return;
            }
            // Without a rationale to show, point the user to the app settings
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                return;
            }
            // This dialog offers a shortcut to the app's settings page, where the permission can
            // be enabled by hand.
            builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle(getString(StringResources.location_permission_title));
            builder.setMessage(getString(StringResources.location_permission_message));
            builder.setNegativeButton(android.R.string.no, null);
            listener = this::openLocationPermissionSettings;
        } else if (requestCode == 5123) {
            // The grant re-runs callPhone with the number saved when the request was made.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(pendingCallNumber);
                return;
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE) || activity == null) {
                return;
            }
            builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            builder.setTitle(getString(StringResources.call_permission_title));
            builder.setMessage(getString(StringResources.call_permission_message));
            builder.setNegativeButton(android.R.string.no, null);
            listener = this::openCallPermissionSettings;
        } else {
            return;
        }
        // The listener is one of the two settings openers chosen above, and its request code
        // matches the branch.
        builder.setPositiveButton(android.R.string.yes, listener);
        builder.create().show();
    }

    @Override
    protected void onResume() {
        // Re-checks the locale on each resume, because the language can change while another
        // screen is in front.
        super.onResume();
        updateChatbotVisibility();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Reassigned on each multi-number contact pick in handleContactPick and used only to build
     * that pick's chooser dialog.
     */
    androidx.appcompat.app.AlertDialog.Builder phoneDialogBuilder;

}
