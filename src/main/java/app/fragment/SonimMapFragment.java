/*
 * Shows a map and a searchable list of locations read from a bundled JSON asset, marks the one
 * nearest the device, and lets the user call its numbers or open it in an external map app.
 * onCreateView binds the views and starts loading the map in the background. onMapReady then runs
 * loadPins, which fills sonimPins, adds a marker for each entry, picks the closest pin, builds the
 * list adapter and wires the search filter. Tapping a marker or its info window opens a bottom
 * dialog built from the matching pin, and its phone rows call dialNumber. The MapView's lifecycle
 * is driven from the fragment's own callbacks.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretra.kirmiziisik.model.Phonea;
import com.zenretra.kirmiziisik.model.PinModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.AppPreferences;
import app.resources3.ColorIds;
import app.resources3.DrawableResources;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;
import app.ui.PinAdapter;

/**
 * Of the listener interfaces it implements, onItemClick and the provider callbacks are empty. The
 * location updates requested in onMapReady name the host activity as listener, so
 * onLocationChanged here is not fed by those requests.
 */
public class SonimMapFragment extends BaseFragment implements OnMapReadyCallback, LocationListener, PinAdapter.OnItemClickListener {


    TextInputEditText searchField;
    TextView closestHeaderTextView, closestInfoTextView, closestPhone1TextView, closestPhone2TextView, closestFaxTextView;
    /**
     * Raw list rebuilt by findClosestPin on each call: one Location per pin, in the same order as
     * sonimPins.
     */
    ArrayList sonimLocations;
    /**
     * Set by loadPins to the pin that findClosestPin chose; it is the same object that gets moved
     * to the front of sonimPins.
     */
    PinModel closestPin;
    LinearLayout pinListButton, showMapsButton;
    FrameLayout mapLayout;
    LinearLayout  pinListLayout;
    RecyclerView pinRecyclerView;
    ImageView infoButton, dividerView, callIcon1, callIcon2, mapIcon;
    ConstraintLayout  phone2Layout;
    MapView mapView;
    GoogleMap map;
    /**
     * Set on every dialNumber call before the permission check, so it holds the number even when
     * no call is placed.
     */
    String lastDialedNumber = "";
    /**
     * Replaced with a new list for each JSON entry in loadPins, so each pin keeps its own phone
     * list rather than a shared one.
     */
    List phoneList;
    /**
     * Created in onMapReady and filled by loadPins; after loading, the closest pin sits at index
     * 0.
     */
    List<PinModel> sonimPins;
    /**
     * Searched by showMarkerDialog for any marker whose snippet is not the center label; it is
     * only created empty in onMapReady.
     */
    List<PinModel> otherPins;
    PinAdapter adapter;
    /**
     * Written only by onLocationChanged.
     */
    Location lastLocation;
    /**
     * Holds the marker from the last loop pass in loadPins.
     */
    Marker lastMarker;

    /**
     * The listener is the host activity, not this fragment, so onItemClick here is never reached
     * through this adapter.
     */
    private void setupPinList(List<PinModel> allPins) {
        // Vertical list; the adapter also provides the Filter that the search field drives.
        pinRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PinAdapter(activity, allPins);
        adapter.setOnItemClickListener(activity);
        pinRecyclerView.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Every view lookup happens here, so handlers and findClosestPin can use these fields only
        // after onCreateView has returned.
        View view = inflater.inflate(LayoutIds.fragment_support, container, false);
        pinListLayout = view.findViewById(ViewIds.pinListLayout);
        mapLayout = view.findViewById(ViewIds.mapLayout);
        pinListButton = view.findViewById(ViewIds.pinaList_Btna);
        showMapsButton = view.findViewById(ViewIds.show_maps);
        pinRecyclerView = view.findViewById(ViewIds.rvSonimList);

        mapView = view.findViewById(ViewIds.mapviewa);
        // MapView must receive onCreate before getMapAsync. The map field stays null until
        // onMapReady runs, and that callback triggers all pin loading.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        infoButton = view.findViewById(ViewIds.info_button);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(baseActivity)
                        .setTitle(getString(StringResources.sonim))
                        .setMessage(getString(StringResources.soniminfo))
                        .show();
            }
        });
        pinListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two buttons swap the screens: exactly one of the map and the list is
                // visible, and only the button that leads to the hidden one is shown.
                mapLayout.setVisibility(View.GONE);
                pinListLayout.setVisibility(View.VISIBLE);
                pinListButton.setVisibility(View.GONE);
                showMapsButton.setVisibility(View.VISIBLE);
            }
        });
        showMapsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapLayout.setVisibility(View.VISIBLE);
                pinListLayout.setVisibility(View.GONE);
                showMapsButton.setVisibility(View.GONE);
                pinListButton.setVisibility(View.VISIBLE);
            }
        });
        // Views of the closest-location card; findClosestPin fills them and attaches the call and
        // map handlers.
        closestHeaderTextView = view.findViewById(ViewIds.tv_closest_sonim_header);
        closestInfoTextView = view.findViewById(ViewIds.tv_closest_sonim_info);
        closestPhone1TextView = view.findViewById(ViewIds.tv_closest_sonim_phone_1);
        closestPhone2TextView = view.findViewById(ViewIds.tv_closest_sonim_phone_2);
        closestFaxTextView = view.findViewById(ViewIds.tv_closest_sonim_fax);
        dividerView = view.findViewById(ViewIds.iv_divider_2);
        phone2Layout = view.findViewById(ViewIds.cl_phone_2);
        callIcon1 = view.findViewById(ViewIds.iv_call_number1);
        callIcon2 = view.findViewById(ViewIds.iv_call_number2);
        mapIcon = view.findViewById(ViewIds.iv_map_icon);
        searchField = view.findViewById(ViewIds.tie_search_city);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded so the MapView can release its map resources along with the fragment.
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are ignored. The zoom-16 move is followed at once by a second animation to
        // the same point at zoom 10 with a 40 degree tilt.
        if (location != null) {
            lastLocation = location;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(10).tilt(40).build();

            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map instance for marker and camera work. The built-in my-location button is
        // enabled and the zoom buttons are hidden.
        map = googleMap;
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);

        // Initialises the Maps SDK so that BitmapDescriptorFactory can build the marker icons used
        // in loadPins.
        MapsInitializer.initialize(activity);
        // The pin lists come into being only here, so loadPins, findClosestPin and
        // showMarkerDialog all depend on onMapReady having run first.
        sonimPins = new ArrayList<>();
        otherPins = new ArrayList<>();

        loadPins();
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                showMarkerDialog(marker);
            }
        });

        // With fine location granted, updates are requested from both GPS and network at most
        // every 10000 ms or 1000 m of movement, and the camera moves to the current location.
        // Without it, permission is requested with code 99, and in that case showCurrentLocation
        // does not run.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 1000, activity);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 1000, activity);
            showCurrentLocation();
        } else {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }


    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onResume() {
        // The MapView is resumed before the fragment's own onResume.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    /**
     * Picks the asset by preferred language: a value starting with "ar", such as "ar-SA", selects
     * pinsjson_ar.json; anything else, such as "en", gets pinsjson.json. The buffer is sized from
     * available() and filled by one read call, then decoded as UTF-8. Null is returned on
     * IOException.
     */
    public String readPinsJson() {
        String json = null;
        AppPreferences preferences = AppPreferences.getInstance(getContext());
        String region = preferences.getPreferredLanguage();
        String filename = "pinsjson.json";
        if (region.startsWith("ar")) filename = "pinsjson_ar.json";
        try {
            InputStream is = activity.getAssets().open(filename);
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
     * Expects an object with a "sonim" array. Each entry holds lat and long as numeric strings,
     * plus address, city, fax and a "phone" array of strings. optString gives "" for a missing
     * field, so a missing lat or long makes parseDouble throw NumberFormatException, which the
     * JSONException handler does not catch.
     */
    private void loadPins() {
        try {
            String json = readPinsJson();
            JSONObject mainObject = new JSONObject(json);
            JSONArray sonimArray = mainObject.getJSONArray("sonim");

            for (int ii = 0; ii < sonimArray.length(); ii++) {
                phoneList = new ArrayList();
                JSONObject object = (JSONObject) sonimArray.get(ii);
                PinModel pinModel = new PinModel();
                // Coordinates are also stored as strings on the pin. Later code re-parses those
                // strings and compares the doubles exactly to marker positions, which matches
                // because the same string always parses to the same double.
                LatLng pinPosition = new LatLng(Double.parseDouble(object.optString("lat")), Double.parseDouble(object.optString("long")));
                pinModel.setAddress(object.optString("address"));
                pinModel.setCity(object.optString("city"));
                pinModel.setLat(object.optString("lat"));
                // The header text comes from a fixed string resource for every pin, not from the
                // JSON.
                pinModel.setBaslik(getString(StringResources.siddet_onleme_izleme_merkezi));
                pinModel.setLonga(object.optString("long"));
                pinModel.setFax(object.optString("fax"));
                // A missing "phone" array throws JSONException, which ends the whole loop, not
                // just this entry.
                JSONArray phoneArray = object.getJSONArray("phone");
                for (int i = 0; i < phoneArray.length(); i++) {
                    Phonea phonea = new Phonea();
                    String phone = phoneArray.getString(i);
                    phonea.setPhoneNumber(phone);
                    phoneList.add(phonea);
                }
                pinModel.setPhonelist(phoneList);
                sonimPins.add(pinModel);
                // The four trailing spaces in the snippet probably sit next to the info icon drawn
                // in the info window.
                lastMarker = map.addMarker(new MarkerOptions()
                        .position(pinPosition)
                        .title(pinModel.getCity())
                        .snippet(getResources().getString(StringResources.siddet_onleme_izleme_merkezi) + "    ")
                        .icon(BitmapDescriptorFactory.fromResource(DrawableResources.ic_sonim_map)));
                // The map holds a single adapter, so each loop pass replaces it with an equivalent
                // one that serves every marker. getInfoWindow returns null so the default frame is
                // kept and only its contents come from getInfoContents.
                map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                    @Override
                    public View getInfoWindow(Marker arg0) {
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Setting the margins
                        params.setMargins(8, 8, 8, 8);
                        LinearLayout info = new LinearLayout(activity);
                        info.setOrientation(LinearLayout.VERTICAL);
                        info.setLayoutParams(params);

                        TextView title = new TextView(activity);
                        title.setTextColor(getResources().getColor(ColorIds.monochrome_03_dark_grey));
                        title.setGravity(Gravity.LEFT);
                        // setTextSize with a bare float uses sp, so the title is 16 sp and the
                        // snippet 12 sp.
                        title.setTextSize(16);
                        title.setTypeface(null, Typeface.BOLD);
                        title.setText(marker.getTitle());

                        TextView snippet = new TextView(activity);
                        snippet.setTextColor(getResources().getColor(ColorIds.monochrome_03_dark_grey));
                        snippet.setTextSize(12);
                        snippet.setGravity(Gravity.LEFT);
                        // Puts the info icon at the right end of the snippet line.
                        snippet.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.icon_24_px_info, 0);
                        snippet.setText(marker.getSnippet());

                        info.addView(title);
                        info.addView(snippet);

                        return info;
                    }
                });

                // Returning false keeps the default marker behaviour, which centres the camera and
                // opens the info window, on top of the dialog. Both this listener and the
                // info-window listener open the same dialog.
                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        showMarkerDialog(marker);
                        return false;
                    }
                });
            }
        } catch (JSONException e) {
            // On a parse error the pins added so far remain, and the closest-pin and list setup
            // below still run with them.
            e.printStackTrace();
        }
        // findClosestPin also fills the closest-location card and attaches its call and map
        // handlers.
        closestPin = findClosestPin();
        // The closest pin is moved from its place in sonimPins to index 0, so it is listed and
        // marked once.
        sonimPins.remove(closestPin);
        sonimPins.add(0, closestPin);
        sonimPins.get(0).setClosest(true);
        setupPinList(sonimPins);

        // Each text change re-runs the adapter's filter with the full current text, for example
        // "an" after typing "a" then "n".
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The keyboard is hidden when the field loses focus, using that field's window
                // token.
                if (!hasFocus) {
                    hideKeyboard(activity, view);
                }
            }
        });
    }

    /**
     * The token is taken from the given view, so the view must be attached to a window; flags 0
     * requests no special hide behaviour.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the host activity's current location. If present, it adds a marker rotated by the
     * location's bearing and zooms to 18. If absent, it shows a fixed point at zoom 4.5 and adds
     * no marker.
     */
    private void showCurrentLocation() {
        if (activity.getCurrentLocation() != null) {
            LatLng currentLocation = new LatLng(activity.getCurrentLocation().getLatitude(), activity.getCurrentLocation().getLongitude());
            float yon = activity.getCurrentLocation().getBearing();
            map.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .title(getResources().getString(StringResources.your_location))
                    .rotation(yon)
                    .icon(BitmapDescriptorFactory.fromResource(DrawableResources.ic_current_location)));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(activity.getCurrentLocation().getLatitude(), activity.getCurrentLocation().getLongitude()), 18f));
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng( 38.86436639465112, 35.654905177652836), 4.5f));
        }


    }

    /**
     * With CALL_PHONE granted, an absent SIM shows a toast; otherwise an ACTION_CALL intent is
     * started with a URI such as "tel:5551234". Without the permission it requests it with code
     * 5123 and places no call now.
     */
    private void dialNumber(String phoneNumber) {
        lastDialedNumber = phoneNumber;
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                Toast.makeText(activity, getResources().getString(StringResources.no_telephone_service_connection), Toast.LENGTH_SHORT).show();
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            }
        } else {
            requestPermission(Manifest.permission.CALL_PHONE, 5123);
        }
    }

    /**
     * When the activity has no location, current_location stays at latitude 0, longitude 0, and
     * distances are measured from there. The strict less-than keeps the first pin among equal
     * distances. An empty list leaves nearestLoc at 0,0, which matches no pin, so a blank PinModel
     * is returned.
     */
    public PinModel findClosestPin() {
        sonimLocations = new ArrayList();

        for (PinModel pin : sonimPins) {
            Location sonim = new Location("");
            sonim.setLatitude(Double.parseDouble(pin.getLat()));
            sonim.setLongitude(Double.parseDouble(pin.getLonga()));
            sonimLocations.add(sonim);

        }
        Location current_location = new Location("");
        if (activity.getCurrentLocation() != null) {
            current_location.setLongitude(activity.getCurrentLocation().getLongitude());
            current_location.setLatitude(activity.getCurrentLocation().getLatitude());
        }
        Location nearestLoc = new Location("");
        float min = Float.MAX_VALUE;
        for (Location m : (ArrayList<Location>) sonimLocations) {

            float distance = m.distanceTo(current_location);

            if (distance < min) {
                min = distance;
                nearestLoc = m;
            }
        }
        PinModel closestPin = new PinModel();
        for (PinModel pin : sonimPins) {
            // Matches the nearest Location back to its pin by exact coordinates. If two pins share
            // coordinates, the later one wins.
            if (Double.parseDouble(pin.getLat()) == nearestLoc.getLatitude() && Double.parseDouble(pin.getLonga()) == nearestLoc.getLongitude()) {
                closestPin = pin;
            }
        }
        // The card header is the fixed center label followed by the city, joined by a space.
        String headerString = closestPin.getBaslik() + " " + closestPin.getCity();
        closestHeaderTextView.setText(headerString);
        closestInfoTextView.setText(closestPin.getAddress());
        String faxString = getResources().getString(StringResources.fax) + " " + closestPin.getFax();
        closestFaxTextView.setText(faxString);
        // The listeners below need a final reference to the chosen pin.
        final PinModel nearestPin = closestPin;
        // With exactly one phone, the second row and its divider are hidden. With two or more, the
        // first two numbers are shown and wired. With none, neither branch runs and the phone rows
        // keep whatever they showed before.
        if (closestPin.getPhonelist().size() == 1) {
            String phone1String = getResources().getString(StringResources.telefon) + " " + closestPin.getPhonelist().get(0).getPhoneNumber();

            closestPhone1TextView.setText(phone1String);
            phone2Layout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            callIcon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialNumber(nearestPin.getPhonelist().get(0).getPhoneNumber());
                }
            });

        } else if (closestPin.getPhonelist().size() > 1) {
            String phone1String = getResources().getString(StringResources.telefon) + " " + closestPin.getPhonelist().get(0).getPhoneNumber();

            closestPhone1TextView.setText(phone1String);
            callIcon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialNumber(nearestPin.getPhonelist().get(0).getPhoneNumber());
                }
            });
            String phone2String = getResources().getString(StringResources.telefon) + " " + closestPin.getPhonelist().get(1).getPhoneNumber();
            closestPhone2TextView.setText(phone2String);
            callIcon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialNumber(nearestPin.getPhonelist().get(1).getPhoneNumber());
                }
            });
        }

        mapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locale.ENGLISH forces a dot as decimal separator. %f prints six decimals, so
                // 41.0 and 29.0 become loc:41.000000,29.000000.
                String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(nearestPin.getLat()), Double.parseDouble(nearestPin.getLonga()));
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(intent);
            }
        });
        return closestPin;
    }

    /**
     * Opens a full-width dialog at the bottom of the screen for the pin under the tapped marker.
     * The current-location marker has no snippet, so it is looked up in otherPins, matches
     * nothing, and no dialog is shown.
     */
    private void showMarkerDialog(Marker marker) {
        // custom dialog
        final Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutIds.dialog_marker_info);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the dialog's current attributes so that only width, height and gravity
        // change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
        TextView cityInfoTextView = dialog.findViewById(ViewIds.cityInfoTextView);
        TextView header = dialog.findViewById(ViewIds.baslikTextView);
        TextView infoText = dialog.findViewById(ViewIds.adresTextView);
        LinearLayout layout = dialog.findViewById(ViewIds.dialogLayout);
        ImageView imageViewClose = dialog.findViewById(ViewIds.imageViewClose);
        List<PinModel> pins;
        String snippet = marker.getSnippet();
        PinModel selectedPin = null;
        // Map markers carry the string resource plus four trailing spaces as their snippet, so it
        // is trimmed before the comparison.
        if(snippet != null && snippet.trim().equals(getResources().getString(StringResources.siddet_onleme_izleme_merkezi))) {
            pins = sonimPins;
        } else {
            pins = otherPins;
        }
        for(int i = 0; i < pins.size(); i++) {
            PinModel pin = pins.get(i);
            LatLng pinPosition = new LatLng(Double.parseDouble(pin.getLat()), Double.parseDouble(pin.getLonga()));
            // Exact double comparison works because markers and this lookup parse the same
            // coordinate strings. When positions repeat, the last matching pin wins.
            if (marker.getPosition().latitude == pinPosition.latitude && marker.getPosition().longitude == pinPosition.longitude) {
                selectedPin = pin;
            }
        }
        if (selectedPin != null) {
            header.setText(selectedPin.getBaslik());
            infoText.setText(selectedPin.getAddress());
            cityInfoTextView.setText(selectedPin.getCity());
            // Adds one row per phone number. A fax row is added only when the fax is non-empty,
            // and a missing JSON field yields "", so no row.
            for (int i=0; i<selectedPin.getPhonelist().size();i++ ){
                layout.addView(buildPhoneItem(selectedPin.getPhonelist().get(i)));
            }
            if(!selectedPin.getFax().isEmpty()) {
                layout.addView(buildFaxItem(selectedPin.getFax()));
            }


            dialog.show();
        }


        // The close handler is attached even when the dialog is not shown.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Inflates the shared row layout with no parent. setText with an int resolves the string
     * resource id. Tapping the number calls dialNumber, so it goes through the same permission and
     * SIM checks.
     */
    private View buildPhoneItem(Phonea phone) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_item, null);
        final TextView title = view.findViewById(ViewIds.itemTitleTextView);
        final TextView item = view.findViewById(ViewIds.itemTextView);
        final ImageView imageView = view.findViewById(ViewIds.itemImageView);
        title.setText(StringResources.telefon);
        item.setText(phone.getPhoneNumber());
        imageView.setImageResource(DrawableResources.icon_16_px_call);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialNumber(phone.getPhoneNumber());
            }
        });
        return view;
    }

    /**
     * Uses the same row layout as buildPhoneItem, but with the fax icon and a no-op click handler.
     */
    private View buildFaxItem(String fax) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_item, null);
        final TextView title = view.findViewById(ViewIds.itemTitleTextView);
        final TextView item = view.findViewById(ViewIds.itemTextView);
        final ImageView imageView = view.findViewById(ViewIds.itemImageView);
        title.setText(StringResources.fax);
        item.setText(fax);
        imageView.setImageResource(DrawableResources.icon_16_px_fax);
        item.setOnClickListener(SonimMapFragment::ignoreClick);
        return view;
    }

    // Fax numbers are shown only; tapping them does nothing.
    private static void ignoreClick(View view) {
    }


}
