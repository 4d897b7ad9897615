/*
 * Robolectric tests that drive the home screen, the place list and the add-place pages through
 * real activities and fragments. They check results through the CityManager held in places and
 * through the "weather" shared preferences. Every test starts from freshProcess and returningUser,
 * seeds places with addCity where it needs them, then opens screens and polls with waitFor or
 * advances the clock with idle and idleFor until asynchronous loads land. click lays a
 * RecyclerView out by hand so its rows exist before they are tapped, and indexOf finds an add-page
 * row by its display name so tests do not depend on row order. TianheGeocoder stands in for the
 * platform geocoder only in the tests that name it in @Config.
 */
package com.brarovo.server.evnoro.function.home;

import static com.brarovo.server.evnoro.AppTestSupport.app;
import static com.brarovo.server.evnoro.AppTestSupport.district;
import static com.brarovo.server.evnoro.AppTestSupport.openHome;
import static com.brarovo.server.evnoro.AppTestSupport.idle;
import static com.brarovo.server.evnoro.AppTestSupport.idleFor;
import static com.brarovo.server.evnoro.AppTestSupport.startNext;
import static com.brarovo.server.evnoro.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.AppTestSupport;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.city.CityDatabase;
import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.city.CrpAddCityActivity;
import com.brarovo.server.evnoro.function.city.CrpCityManagerActivity;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;
import com.brarovo.server.evnoro.function.main.CrpMainActivity;
import com.brarovo.server.evnoro.function.splash.CrpSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeAndPlacesJobsTest {
    /**
     * The same reference is still used after freshProcess: savedPlacesSurviveARestartUnchanged
     * reads back through it after its restart, so these tests rely on getInstance handing out one
     * manager for the whole run.
     */
    private final CityManager places = CityManager.getInstance();

    @Before
    public void setUp() {
        // freshProcess runs before returningUser, so every test begins from the same start state
        // before it adds places or opens screens.
        AppTestSupport.freshProcess();
        AppTestSupport.returningUser();
    }

    /**
     * Taps row position of the list, or the child viewId inside that row when viewId is nonzero; 0
     * means the row itself. The list is measured at exactly 480 wide and at most 2000 tall and
     * then laid out by hand so view holders get bound. findViewHolderForAdapterPosition returns
     * null for a position with no bound holder, and reading itemView would then throw, so position
     * must fall within the rows that fit in that height.
     */
    static void click(RecyclerView list, int position, int viewId) {
        // Idling first lets pending adapter updates reach the list before it is measured.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // Idling after the click runs whatever the click posted, so callers can assert straight
        // away.
        idle();
    }

    @Test
    public void homeShowsTheSelectedPlacesWeatherAndReloadsWhenTheSelectionChanges() {
        places.addCity(district("110100", "朝阳区"), false);
        HomeFragment home = openHome();
        // A non-empty today label is the sign that the weather for the selected place has loaded;
        // the assertions below only hold after that.
        waitFor(() -> home.binding.todayLabel.length() > 0);

        assertEquals("朝阳区", home.binding.dateLabel.getText().toString());
        assertTrue(home.binding.titleLabel.getText().toString().startsWith("今天 "));
        // The week label is a low-high range with a degree sign, and either end may be negative;
        // for example "-3-5°" and "12--2°" both match.
        assertTrue(home.binding.weekLabel.getText().toString().matches("-?\\d+--?\\d+°"));
        assertEquals(6, home.dayAdapter.getItemCount());
        assertEquals(4, home.lifeAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.footer.getVisibility());

        // Adding a second place switches the home title to it, so addCity here also makes the new
        // place the selected one.
        places.addCity(district("440100", "天河区"), false);
        waitFor(() -> home.binding.dateLabel.getText().toString().equals("天河区"));
        // Selecting index 0 again must reload the first place, which proves home follows selection
        // changes and not only additions.
        places.selectIndex(0);
        waitFor(() -> home.binding.dateLabel.getText().toString().equals("朝阳区"));
    }

    @Test
    public void withLocationOffAndNoPlaceTheAddCityDialogLeadsToTheAddCityPage() {
        HomeFragment home = openHome();
        // The clock is advanced 600 ms so delayed work on home can run before the test polls for
        // the dialog.
        idleFor(600);
        waitFor(() -> home.addCityDialog != null && home.addCityDialog.isShowingSafe());

        home.addCityDialog.binding.addButton.performClick();

        startNext(CrpAddCityActivity.class);
    }

    /** The platform geocoder of a device in Guangzhou's Tianhe district. */
    @Implements(Geocoder.class)
    public static class TianheGeocoder {
        /**
         * Reporting the geocoder as present lets code that checks Geocoder.isPresent go on to
         * geocode.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and maxResults and always returns one address with only
         * sub-locality and thoroughfare set. The tests expect the home title to show these two
         * joined by two spaces.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setSubLocality("天河区");
            address.setThoroughfare("天河路");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = TianheGeocoder.class)
    public void aPlatformFixBecomesTheSelectedGpsPlaceAtIndexZero() {
        // The saved place goes in first so the test can show that the GPS place is put ahead of it
        // at index 0.
        places.addCity(district("310100", "黄浦区"), false);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app().getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.126);
        fix.setLongitude(113.36);
        // The simulated fix is what the platform location service hands back; TianheGeocoder then
        // turns it into the title text.
        shadowOf(manager).simulateLocation(fix);

        HomeFragment home = openHome();
        idleFor(600);
        waitFor(() -> home.binding.dateLabel.getText().toString().equals("天河区  天河路"));

        // The GPS entry keeps the exact fix coordinates to within 1e-9, and it becomes selected at
        // index 0 while the saved place moves to index 1, giving a size of 2.
        CrpHomeTitleLocationBean gps = places.getTitleLocations().get(0);
        assertTrue(gps.isLocation());
        assertEquals(23.126, gps.getLatitude(), 1e-9);
        assertEquals(113.36, gps.getLongitude(), 1e-9);
        assertEquals(0, places.getSelectedIndex());
        assertEquals(2, places.getTitleLocations().size());
        // The GPS place must also reach the persisted city_info string; waitFor is used because
        // the write may land after the title changes.
        waitFor(() -> app().getSharedPreferences("weather", 0).getString("city_info", "").contains("天河路"));
    }

    @Test
    public void aFailedFixPostsItsError() {
        // Permission is granted and location is on, but no fix is simulated, so locating fails.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app().getSystemService(LocationManager.class)).setLocationEnabled(true);
        HomeFragment home = openHome();
        idleFor(600);
        waitFor(() -> home.viewModel.getLocationError().getValue() != null);
        // The posted error carries code 167, and the failure adds no place to the list.
        assertEquals(167, home.viewModel.getLocationError().getValue().getLocationCode());
        assertTrue(places.getTitleLocations().isEmpty());
    }

    @Test
    public void cityManagerListsSelectsAndDeletesPlaces() {
        places.addCity(district("110100", "朝阳区"), false);
        places.addCity(district("440300", "南山区"), false);
        HomeFragment home = openHome();
        // Tapping the home subtitle opens the place manager.
        home.binding.subtitleLabel.performClick();
        CrpCityManagerActivity manager = startNext(CrpCityManagerActivity.class);
        // The test waits for both rows and for row 1's weather, shown by a nonzero max
        // temperature. A place whose real maximum was 0 would make this wait time out.
        waitFor(() -> manager.cityListAdapter.getItemCount() == 2
                && manager.cityListAdapter.getData().get(1).getMaxTemp() != 0);

        // Tapping row 1 selects that place and closes the manager.
        click(manager.binding.cityRecyclerView, 1, 0);
        assertEquals(1, places.getSelectedIndex());
        assertTrue(manager.isFinishing());

        // A fresh manager is built directly so the edit and delete steps run on a page that was
        // not closed.
        CrpCityManagerActivity again = Robolectric.buildActivity(CrpCityManagerActivity.class).setup().get();
        waitFor(() -> again.cityListAdapter.getItemCount() == 2);
        // Entering edit mode relabels the button; the remove button in each row is used only in
        // this mode.
        again.binding.editButton.performClick();
        assertEquals("完成", again.binding.editButton.getText().toString());
        // Removing row 0 deletes the place that was added first, 朝阳区.
        click(again.binding.cityRecyclerView, 0, R.id.remove_btn);
        waitFor(() -> again.cityListAdapter.getItemCount() == 1);
        again.binding.editButton.performClick();

        // With index 1 selected before the delete, the selection must shift to 0 so it still
        // points at 南山区, the place that remains.
        assertEquals(1, places.getTitleLocations().size());
        assertEquals("南山区", places.getTitleLocations().get(0).getProvider().name());
        assertEquals(0, places.getSelectedIndex());
    }

    @Test
    @Config(shadows = TianheGeocoder.class)
    public void theLocateButtonAsksForLocationAndThenLocates() {
        openHome().binding.subtitleLabel.performClick();
        CrpCityManagerActivity manager = startNext(CrpCityManagerActivity.class);
        // Without location permission the locate button shows a dialog first, not a permission
        // request.
        manager.binding.locationButton.performClick();
        idle();
        assertTrue(manager.locationDialog.isShowingSafe());

        // The dialog's button asks for the permission; fine location is expected first in the
        // request.
        manager.locationDialog.binding.btn.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(manager).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Robolectric does not answer the request, so permission, location and a fix are set up
        // first and the result is then delivered by hand.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = app().getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.27);
        shadowOf(location).simulateLocation(fix);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, which lets the manager go on
        // to locate.
        manager.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});

        // The located place is exposed through getLocationPair, whose first element carries the
        // geocoded name.
        waitFor(() -> places.getLocationPair() != null);
        assertEquals("天河区  天河路", places.getLocationPair().first.getProvider().name());
    }

    @Test
    public void addingOpensTheAddPageUntilFivePlacesAreSaved() {
        CrpCityManagerActivity manager = Robolectric.buildActivity(CrpCityManagerActivity.class).setup().get();
        // With no saved places the add button opens the add page.
        manager.binding.addButton.performClick();
        startNext(CrpAddCityActivity.class);

        // Five places reach the limit that canAddCity enforces; duplicate area codes are allowed
        // as long as the district names differ.
        String[][] five = {{"110100", "东城区"}, {"110100", "朝阳区"}, {"110100", "海淀区"}, {"310100", "黄浦区"}, {"330100", "西湖区"}};
        for (String[] place : five) {
            places.addCity(district(place[0], place[1]), false);
        }
        assertFalse(places.canAddCity());
        // At the limit the same button shows a toast instead of opening the page.
        manager.binding.addButton.performClick();
        assertEquals("最多只可添加5个城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addCityWalksProvinceCityDistrictAndSavesTheChoice() {
        CrpCityManagerActivity manager = Robolectric.buildActivity(CrpCityManagerActivity.class).setup().get();
        manager.binding.addButton.performClick();
        CrpAddCityActivity add = startNext(CrpAddCityActivity.class);
        idle();
        // The add page opens on the province level, which lists four entries here.
        assertEquals(4, add.cityAdapter.getItemCount());

        click(add.binding.recyclerView, indexOf(add, "广东省"), 0);
        assertEquals(2, add.cityAdapter.getItemCount());
        // The time view goes back from a province's city list to the province list.
        add.binding.timeView.performClick();
        assertEquals(4, add.cityAdapter.getItemCount());
        click(add.binding.recyclerView, indexOf(add, "广东省"), 0);
        click(add.binding.recyclerView, indexOf(add, "深圳市"), 0);
        // After a city is chosen, the name view shows that city while its districts are listed.
        assertEquals("深圳市", add.binding.nameView.getText().toString());
        // Choosing a district saves it, selects it and closes the add page.
        click(add.binding.recyclerView, indexOf(add, "福田区"), 0);

        assertTrue(add.isFinishing());
        assertEquals("福田区", places.getTitleLocations().get(places.getSelectedIndex()).getProvider().name());
        // Handing RESULT_OK back to the manager for the add page it started makes the manager
        // close as well.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(manager.isFinishing());
    }

    @Test
    public void aMunicipalityGoesStraightToItsDistrictsAndAChosenSavedPlaceIsOnlySelected() {
        places.addCity(district("110100", "海淀区"), false);
        places.addCity(district("440100", "天河区"), false);
        Robolectric.buildActivity(CrpAddCityActivity.class).setup();
        CrpAddCityActivity add = Robolectric.buildActivity(CrpAddCityActivity.class).setup().get();
        idle();

        // Tapping a municipality skips the city level and lists its districts at once.
        click(add.binding.recyclerView, indexOf(add, "北京市"), 0);
        assertEquals(3, add.cityAdapter.getItemCount());
        // Choosing a district that is already saved only selects it: the count stays at 2 and no
        // duplicate is added.
        click(add.binding.recyclerView, indexOf(add, "海淀区"), 0);

        assertEquals(2, places.getTitleLocations().size());
        assertEquals("海淀区", places.getTitleLocations().get(places.getSelectedIndex()).getProvider().name());
    }

    @Test
    public void savedPlacesSurviveARestartUnchanged() {
        places.addCity(district("330100", "西湖区"), false);
        // The test waits until the place is persisted; otherwise freshProcess could drop a place
        // that was not yet written.
        waitFor(() -> app().getSharedPreferences("weather", 0).getString("city_info", "").contains("西湖区"));
        CrpHomeTitleLocationBean saved = places.getTitleLocations().get(0);

        // A second freshProcess acts as a restart, and the place must then be read back from
        // storage with the same values.
        AppTestSupport.freshProcess();
        CrpHomeTitleLocationBean read = places.getTitleLocations().get(0);

        assertEquals("西湖区", read.getProvider().name());
        // The coordinates and idCode come from the district data behind area code 330100.
        assertEquals(30.259, read.getLatitude(), 1e-9);
        assertEquals(120.13, read.getLongitude(), 1e-9);
        assertEquals(saved.areaCode, read.areaCode);
        assertEquals("330106", read.idCode);
    }

    /**
     * Linear search over the adapter's current rows by display name. It throws AssertionError
     * naming the missing entry, so a wrong level or a missing row fails with a clear message.
     */
    private static int indexOf(CrpAddCityActivity add, String name) {
        for (int i = 0; i < add.cityAdapter.getItemCount(); i++) {
            if (add.cityAdapter.getItem(i).getDisplayName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
