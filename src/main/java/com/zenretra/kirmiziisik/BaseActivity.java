/*
 * Shared activity base that sets up preferences, a progress dialog and Firebase Analytics in
 * onCreate, and acts as its own LocationListener. requestLocation either asks for fine-location
 * permission or registers for updates, preferring the network provider over GPS, and returns a
 * last known fix. onLocationChanged then keeps lastLocation and the maps link in locationUrl
 * current. Fields set in onCreate stay null until it runs, so hasPermission, logEvent and the
 * dialog need onCreate first.
 */
package com.zenretra.kirmiziisik;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.resources3.AppPreferences;

public class BaseActivity extends Base implements LocationListener {
    public Activity activity;
    public AppPreferences preferences;
    public String locationUrl;
    ProgressDialog progressDialog;
    FirebaseAnalytics analytics;
    Location lastLocation;
    boolean firstRun = true;
    private LocationManager locationManager;
    private String locationProvider;

    public boolean hasPermission(String perm) {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity,
                perm);
    }

    public void logEvent(String eventName, Bundle bundle) {
        analytics.logEvent(eventName, bundle);
    }

    /**
     * Without fine-location permission it starts a request with code 99 and returns whatever
     * lastLocation already holds. With permission, it returns the chosen provider's last known
     * location, which may itself be null.
     */
    public Location requestLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationManager = (LocationManager) this
                    .getSystemService(LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            locationProvider = locationManager.getBestProvider(criteria, false);
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            // The network provider wins whenever it is enabled, and GPS is used only when network
            // is off.
            if (isNetworkEnabled) {

                // Updates arrive at most every 5000 ms and only after at least 10 metres of
                // movement.
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        5000L, 10, this);
                lastLocation = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else if (isGPSEnabled) {

                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 5000L,
                        10, this);
                lastLocation = locationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else {
                // With both providers off the result is null, even if an earlier fix had been
                // stored.
                lastLocation = null;
            }
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
        return lastLocation;
    }

    public void requestPermission(String perm, int requestId) {
        // Below API 23 nothing is requested, because permissions there are granted at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{perm}, requestId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        preferences = AppPreferences.getInstance(this);
        progressDialog = new ProgressDialog(activity);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    // Location updates that this screen asked for, here or in a subclass, end with it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null location leaves lastLocation unchanged and rebuilds the link from it.
        if (location != null) {
            lastLocation = location;

            // The full degrees are written; a latitude of 41.0082 stays 41.0082.
            locationUrl = "http://maps.google.com/?q=<"
                    + location.getLatitude() + ">,<" + lastLocation.getLongitude() + ">";
        } else
            locationUrl = "http://maps.google.com/?q=<"
                    + lastLocation.getLatitude() + ">,<" + lastLocation.getLongitude() + ">";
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
