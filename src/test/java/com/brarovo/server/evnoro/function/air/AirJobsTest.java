/*
 * Robolectric tests of the air-quality tab. They open the app as a returning user, switch the
 * bottom navigation to the air item, and check what the tab's view model and data-bound views
 * show. The view model's index LiveData drives the page state: the tests wait for 2 before reading
 * loaded data and set 3 to get the failed state. Places come from CityManager, so each test starts
 * from freshProcess and adds its districts itself. The last test calls the hour-label formatter
 * directly.
 */
package com.brarovo.server.evnoro.function.air;

import static com.brarovo.server.evnoro.AppTestSupport.district;
import static com.brarovo.server.evnoro.AppTestSupport.idle;
import static com.brarovo.server.evnoro.AppTestSupport.openHome;
import static com.brarovo.server.evnoro.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarovo.server.evnoro.AppTestSupport;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.main.CrpMainActivity;
import com.brarovo.server.evnoro.utils.AqiManager;
import com.brarovo.server.evnoro.utils.DateTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.evnoro.binding.AirDetailBindingImpl;
import nano.Weather$LMAirQualityEntity;

@RunWith(RobolectricTestRunner.class)
public class AirJobsTest {
    /**
     * The shared singleton, emptied in setUp before each test.
     */
    private final CityManager places = CityManager.getInstance();

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
        // The accepted terms and the seen permission flag let openHome go through to the main
        // activity.
        AppTestSupport.returningUser();
    }

    private static CrpAirFragment openAirTab() {
        // The air fragment is reached through the home fragment's activity, and the navigation
        // item is selected as a tap would select it.
        CrpMainActivity main = (CrpMainActivity) openHome().requireActivity();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_air);
        // idle lets the tab switch finish before getFragment(1) is read.
        idle();
        return (CrpAirFragment) main.getFragment(1);
    }

    private static AirDetailBindingImpl views(CrpAirFragment air) {
        // Cast to the generated implementation to reach views that have no id; data binding names
        // them mboundView by position.
        return (AirDetailBindingImpl) air.binding;
    }

    @Test
    public void airTabShowsTheSelectedPlacesAirQualityPollutantsAndHours() {
        places.addCity(district("440300", "福田区"), false);
        CrpAirFragment air = openAirTab();
        // Waits for the loaded state and at least one hour row, since both arrive from background
        // work.
        waitFor(() -> air.viewModel.getIndex().getValue() == 2 && air.binding.hourRecycler.getAdapter().getItemCount() > 0);
        // One more idle flushes bindings posted after the condition became true.
        idle();

        Weather$LMAirQualityEntity current = air.viewModel.getAirQuality().getValue();
        assertEquals("福田区", views(air).mboundView2.getText().toString());
        assertEquals(View.GONE, views(air).mboundView1.getVisibility());
        assertEquals("空气" + AqiManager.getInstance().getLevel(current.aqi).getName(), views(air).mboundView8.getText().toString());
        // The view named summaryTime shows the aqi number.
        assertEquals(String.valueOf(current.aqi), air.binding.summaryTime.getText().toString());
        assertEquals(AqiManager.getInstance().getLevel(current.aqi).getDescription(), air.binding.summaryDescription.getText().toString());
        assertEquals(String.valueOf(current.pm25), air.binding.pollutantItemPm25.binding.value.getText().toString());
        assertEquals("PM2.5", air.binding.pollutantItemPm25.binding.title.getText().toString());
        assertEquals(String.valueOf(current.co), air.binding.pollutantItemCo.binding.value.getText().toString());
        assertEquals(6, air.binding.hourRecycler.getAdapter().getItemCount());
        // mboundView17 is the state view, which is hidden once the data has loaded.
        assertEquals(View.GONE, views(air).mboundView17.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheFailedStateWhoseTapReloads() {
        places.addCity(district("330100", "西湖区"), false);
        CrpAirFragment air = openAirTab();
        waitFor(() -> air.viewModel.getIndex().getValue() == 2);

        // Setting index 3 puts the page into its failed state without a failing request.
        air.viewModel.getIndex().setValue(3);
        idle();
        View state = views(air).mboundView17;
        assertEquals(View.VISIBLE, state.getVisibility());
        View failed = state.findViewById(R.id.failed_view);
        // isShown holds only when the view and all its ancestors are visible.
        assertTrue(failed.isShown());

        // The tap starts a reload, and at index 2 again the state view is hidden.
        failed.performClick();
        waitFor(() -> air.viewModel.getIndex().getValue() == 2);
        idle();
        assertEquals(View.GONE, state.getVisibility());
    }

    @Test
    public void selectingAnotherPlaceReloadsAndNoPlaceLeavesNothingToLoad() {
        // With no place added the tab has nothing to load, so the alert and the air quality stay
        // null.
        CrpAirFragment empty = openAirTab();
        idle();
        assertNull(empty.viewModel.getAlert().getValue());
        assertNull(empty.viewModel.getAirQuality().getValue());

        places.addCity(district("110100", "东城区"), false);
        places.addCity(district("310100", "黄浦区"), false);
        // Adding a city selects it, so the header follows the latest one, 黄浦区, until index 0 is
        // picked.
        waitFor(() -> "黄浦区".equals(views(empty).mboundView2.getText().toString()));
        places.selectIndex(0);
        waitFor(() -> "东城区".equals(views(empty).mboundView2.getText().toString()));
        // The new selection triggers a reload, and a summary arrives for 东城区.
        waitFor(() -> empty.viewModel.getSummary().getValue() != null);
    }

    @Test
    public void hourLabelsSayNowForThisHourAndTheHourOtherwise() {
        // An all-numeric pattern, so the locale changes nothing but the digit shapes, which are
        // ASCII here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
        Date now = new Date();
        // Three hours ahead is never the current hour, so it gets an hour label: 14:05 gives
        // "14时". getHours and the format both use the default time zone, so they agree.
        Date otherHour = new Date(now.getTime() + 3 * 3600_000L);

        assertEquals("现在", DateTimeUtils.formatRelativeTime(format.format(now)));
        assertEquals(String.format(Locale.ROOT, "%02d时", otherHour.getHours()), DateTimeUtils.formatRelativeTime(format.format(otherHour)));
        // Text that is not a timestamp comes back unchanged.
        assertEquals("良", DateTimeUtils.formatRelativeTime("良"));
    }
}
