package app.fragment;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenretra.kirmiziisik.TestState;
import com.zenretra.kirmiziisik.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.resources3.AppPreferences;
import app.resources3.StringResources;
import app.resources3.ViewIds;

/**
 * Robolectric tests of the centres map tab: markers, camera, detail dialog, closest-centre card,
 * list and search. Each test builds a fresh MainActivity through openMapTab.
 */
@RunWith(RobolectricTestRunner.class)
public class SonimMapFragmentTest {

    /**
     * Fake GPS fixes. The card tests expect the Ankara centre to be closest to NEAR_ANKARA and the
     * İzmir centre to be closest to NEAR_IZMIR.
     */
    private static final LatLng NEAR_ANKARA = new LatLng(39.92, 32.85);
    private static final LatLng NEAR_IZMIR = new LatLng(38.42, 27.14);

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private SonimMapFragment fragment;
    private View root;

    @Before
    public void setUp() throws Exception {
        // Shared state is reset before any preference is written, so no test inherits values from
        // an earlier one.
        TestState.reset();
        AppPreferences preferences = AppPreferences.getInstance(app);
        preferences.setKvkkConfirmed(true);
        // Called only for its side effect; the result is ignored.
        preferences.isFirstTimeMain();
        // Turkish, so the marker titles match the Turkish names asserted below.
        preferences.setPreferredLanguage("tr");
    }

    /** Starts MainActivity with the given permissions and location fix (or none) and opens the map tab. */
    private void openMapTab(LatLng fix, String... permissions) {
        // Granted before the activity is built, so they are in place when its lifecycle runs. With
        // no permissions passed, nothing is granted.
        shadowOf(app).grantPermissions(permissions);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null fix leaves the location manager without a position, which is the country-view
        // case.
        if (fix != null) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(fix.latitude);
            location.setLongitude(fix.longitude);
            shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        }
        ((BottomNavigationView) activity.findViewById(ViewIds.bottom_navigation_view)).setSelectedItemId(ViewIds.mapsTab);
        // Fragment transactions are posted, so findFragmentById would not see the map fragment
        // until the looper has run.
        idle();
        fragment = (SonimMapFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.container);
        root = fragment.getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Marker marker(String title) {
        // Titles are compared exactly, so they must be in the language set in preferences.
        for (Marker marker : fragment.map.getMarkers()) {
            if (marker.getTitle().equals(title)) return marker;
        }
        throw new AssertionError("no marker " + title);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Intent clickAndGetStarted(View parent, int id) {
        parent.findViewById(id).performClick();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsOneMarkerPerCentreAndTheUserPosition() {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION);

        // Three centres plus one marker for the user's own position.
        assertEquals(4, fragment.map.getMarkers().size());
        assertEquals(new LatLng(41.0082, 28.9784), marker("İstanbul").getPosition());
        assertEquals(NEAR_ANKARA, marker("Konumun").getPosition());
        CameraPosition camera = fragment.map.getCameraPosition();
        assertEquals(NEAR_ANKARA, camera.target);
        assertEquals(18f, camera.zoom, 0f);
    }

    @Test
    public void withoutLocationShowsTheCountryAndAsksForPermission() {
        openMapTab(null, ACCESS_FINE_LOCATION);
        // With no fix there is no user marker. The camera falls back to a fixed point over the
        // country at zoom 4.5 instead of the user at zoom 18.
        assertEquals(3, fragment.map.getMarkers().size());
        assertEquals(new LatLng(38.86436639465112, 35.654905177652836), fragment.map.getCameraPosition().target);
        assertEquals(4.5f, fragment.map.getCameraPosition().zoom, 0f);

        // Reopened with nothing granted, so the fragment has to request the permission itself.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        openMapTab(null);
        assertEquals(3, fragment.map.getMarkers().size());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // MainActivity asks with code 99 itself; the fragment's 99 comes through with its index on top
        assertEquals(99, request.requestCode & 0xffff);
        // A code above 0xffff shows the request came through the fragment, not from the activity
        // directly.
        assertTrue(request.requestCode > 0xffff);
    }

    @Test
    public void tappingACentreOpensItsDetailDialog() {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION, CALL_PHONE);

        // a centre without fax and with one phone: one row
        fragment.map.clickMarker(marker("İzmir"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("İzmir", text(dialog.getWindow().getDecorView(), ViewIds.cityInfoTextView));
        assertEquals("Örnek Mah. 3. Sok. No:3, Konak", text(dialog.getWindow().getDecorView(), ViewIds.adresTextView));
        // Only the single phone row; a centre without a fax adds no fax row.
        assertEquals(1, ((LinearLayout) dialog.findViewById(ViewIds.dialogLayout)).getChildCount());
        dialog.findViewById(ViewIds.imageViewClose).performClick();
        assertFalse(dialog.isShowing());

        // through the info window: two phones and the fax, a phone row dials
        fragment.map.clickInfoWindow(marker("Ankara"));
        dialog = ShadowDialog.getLatestDialog();
        LinearLayout rows = dialog.findViewById(ViewIds.dialogLayout);
        assertEquals(3, rows.getChildCount());
        // Rows run phone, phone, fax, so the fax is at index 2 and the second phone at index 1.
        assertEquals("0312 000 00 09", text(rows.getChildAt(2), ViewIds.itemTextView));
        // CALL_PHONE is granted in this test, and the row starts ACTION_CALL with the number as a
        // tel: URI.
        Intent call = clickAndGetStarted(rows.getChildAt(1), ViewIds.itemTextView);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0312 000 00 02", call.getData().toString());

        // the user's own marker is no centre
        fragment.map.clickMarker(marker("Konumun"));
        // The latest dialog is still the Ankara one, so tapping the user marker opened nothing.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void closestCentreCardCallsAndOpensMaps() {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION, CALL_PHONE);

        assertEquals("Şiddet Önleme ve İzleme Merkezi Ankara", text(root, ViewIds.tv_closest_sonim_header));
        assertEquals("Telefon: 0312 000 00 02", text(root, ViewIds.tv_closest_sonim_phone_2));
        assertEquals("Faks: 0312 000 00 09", text(root, ViewIds.tv_closest_sonim_fax));
        Intent call = clickAndGetStarted(root, ViewIds.iv_call_number2);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0312 000 00 02", call.getData().toString());
        Intent maps = clickAndGetStarted(root, ViewIds.iv_map_icon);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // Coordinates are written with six decimals: 39.9334 becomes 39.933400.
        assertEquals("http://maps.google.com/maps?q=loc:39.933400,32.859700", maps.getData().toString());
    }

    @Test
    public void closestCentreWithOnePhoneAndNoFaxHidesTheSecondRow() {
        openMapTab(NEAR_IZMIR, ACCESS_FINE_LOCATION, CALL_PHONE);

        assertEquals("Şiddet Önleme ve İzleme Merkezi İzmir", text(root, ViewIds.tv_closest_sonim_header));
        // With no second phone, both the row and its divider are hidden.
        assertEquals(View.GONE, root.findViewById(ViewIds.cl_phone_2).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.iv_divider_2).getVisibility());
        assertEquals("tel:0232 000 00 01", clickAndGetStarted(root, ViewIds.iv_call_number1).getData().toString());
    }

    @Test
    public void toggleSwitchesBetweenMapAndList() {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION);

        root.findViewById(ViewIds.pinaList_Btna).performClick();
        assertEquals(View.GONE, root.findViewById(ViewIds.mapLayout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.pinListLayout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.show_maps).getVisibility());

        root.findViewById(ViewIds.show_maps).performClick();
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.mapLayout).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.pinListLayout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.pinaList_Btna).getVisibility());
    }

    private RecyclerView showList() {
        root.findViewById(ViewIds.pinaList_Btna).performClick();
        // Idling lets the list lay out. findViewHolderForAdapterPosition only finds holders that
        // are laid out, and item() fails with a null pointer otherwise.
        idle();
        return root.findViewById(ViewIds.rvSonimList);
    }

    private View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listExpandsCallsAndOpensMaps() {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION, CALL_PHONE);
        RecyclerView list = showList();

        // a centre with one phone and no fax shows neither a second phone nor a fax row
        View izmir = item(list, 2);
        // İzmir sits at index 2 because the closest centre, Ankara, is moved to index 0.
        assertEquals("İzmir", text(izmir, ViewIds.tv_city_name));
        assertEquals(View.GONE, izmir.findViewById(ViewIds.cl_phone_2).getVisibility());
        assertEquals(View.GONE, izmir.findViewById(ViewIds.tv_sonim_fax).getVisibility());

        // the closest centre comes first, marked, and is not listed twice
        View first = item(list, 0);
        assertEquals("Ankara", text(first, ViewIds.tv_city_name));
        assertEquals(View.VISIBLE, first.findViewById(ViewIds.ll_closest).getVisibility());
        first.findViewById(ViewIds.ll_city_name).performClick();
        idle();
        // Expanding rebinds the item, so its view is looked up again after idling instead of
        // reusing the old reference.
        first = item(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(ViewIds.ll_expanded_info).getVisibility());
        assertEquals("tel:0312 000 00 02", clickAndGetStarted(first, ViewIds.iv_call_number2).getData().toString());
        assertEquals("http://maps.google.com/maps?q=loc:39.933400,32.859700",
                clickAndGetStarted(first, ViewIds.iv_map_icon).getData().toString());
    }

    private int searchAndCount(RecyclerView list, String query) throws InterruptedException {
        TextView search = root.findViewById(ViewIds.tie_search_city);
        // The count is taken before the query is set. The wait below ends as soon as the count
        // changes.
        int before = list.getAdapter().getItemCount();
        search.setText(query);
        // the filter runs on its own thread and posts the result to the main looper
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == before; i++) {
            // Polls up to 500 times at 10 ms, about five seconds. A query that leaves the count
            // unchanged runs the full wait and returns the old count.
            Thread.sleep(10);
            idle();
        }
        idle();
        return list.getAdapter().getItemCount();
    }

    @Test
    public void searchFiltersTheListByCity() throws InterruptedException {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION);
        RecyclerView list = showList();

        // "BUL" matches "İstanbul", so matching ignores case and looks inside the name.
        assertEquals(1, searchAndCount(list, "BUL"));
        assertEquals("İstanbul", text(item(list, 0), ViewIds.tv_city_name));
        assertEquals(0, searchAndCount(list, "Van"));
        // An empty query restores all three centres.
        assertEquals(3, searchAndCount(list, ""));
    }

    @Test
    public void leavingTheSearchFieldHidesTheKeyboard() {
        openMapTab(NEAR_ANKARA, ACCESS_FINE_LOCATION);
        RecyclerView list = showList();
        View search = root.findViewById(ViewIds.tie_search_city);
        search.requestFocus();
        // Moving focus away from the search field is what should hide the keyboard.
        list.requestFocus();

        assertFalse(search.hasFocus());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void infoButtonExplainsTheCentres() {
        openMapTab(null, ACCESS_FINE_LOCATION);

        root.findViewById(ViewIds.info_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(StringResources.soniminfo),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void arabicReadsTheArabicCentres() {
        // Set before openMapTab so it replaces the Turkish set in setUp before the activity reads
        // it.
        AppPreferences.getInstance(app).setPreferredLanguage("ar");
        openMapTab(null, ACCESS_FINE_LOCATION);

        assertEquals(new LatLng(38.4237, 27.1428), marker("إزمير").getPosition());
    }
}
