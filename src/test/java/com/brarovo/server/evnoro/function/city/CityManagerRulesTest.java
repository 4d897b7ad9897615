/*
 * Robolectric tests of CityManager's list rules, with no UI. A GPS place always sits at index 0
 * and a new fix replaces it, and removing the selected last place moves the selection and tells
 * the listeners. freshProcess empties the singleton before each test, so the indices start from an
 * empty list.
 */
package com.brarovo.server.evnoro.function.city;

import static com.brarovo.server.evnoro.AppTestSupport.district;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarovo.server.evnoro.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityManagerRulesTest {
    private final CityManager places = CityManager.getInstance();

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
    }

    @Test
    public void aNewFixReplacesTheGpsPlaceAtIndexZeroAndKeepsTheCities() {
        places.addCity(district("110100", "海淀区"), false);
        // The first fix is inserted at index 0, ahead of the city added earlier.
        places.addLocation(39.93, 116.44, "朝阳区  建国路");
        places.addCity(district("310100", "黄浦区"), false);

        // A second fix replaces index 0 instead of adding, so the count stays at 3.
        places.addLocation(22.53, 113.93, "南山区  科技园");

        assertEquals(3, places.getTitleLocations().size());
        assertTrue(places.getTitleLocations().get(0).isLocation());
        assertEquals("南山区  科技园", places.getTitleLocations().get(0).getProvider().name());
        // Doubles are compared with a tolerance of 1e-9.
        assertEquals(22.53, places.getTitleLocations().get(0).getLatitude(), 1e-9);
        // The new fix becomes the selected place.
        assertEquals(0, places.getSelectedIndex());
        assertEquals("海淀区", places.getTitleLocations().get(1).getProvider().name());
    }

    @Test
    public void removingTheSelectedLastPlaceSelectsTheNewLastAndTellsTheListeners() {
        places.addCity(district("110100", "东城区"), false);
        places.addCity(district("330100", "西湖区"), false);
        // Selects the last of the two places, the case under test.
        places.selectIndex(1);
        List<Integer> selected = new ArrayList<>();
        // Only onCitySelected records anything; the other callbacks do nothing.
        places.addListener(new CityManager.CityListener() {
            public void onCityAdded(com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean title, int index) { }
            public void onCityRemoved(int index) { }
            public void onCitySelected(int index) {
                selected.add(index);
            }
            public void onCityReplaced(com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean a, com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean b) { }
            public void onDataChanged() { }
        });

        // Removes by entry, not by index; the entry at 1 is 西湖区.
        places.removeCity(places.getEntries().get(1));

        assertEquals(0, places.getSelectedIndex());
        // Exactly one notification, for index 0.
        assertEquals(List.of(0), selected);
        assertEquals("东城区", places.getTitleLocations().get(0).getProvider().name());
        // An index out of range selects 0 again and still notifies, as the second recorded 0
        // shows.
        places.selectIndex(7);
        assertEquals(List.of(0, 0), selected);
    }
}
