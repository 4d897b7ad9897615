/*
 * Tracks which saved city is selected and reports it through onLocationSelected. The selection
 * comes from CityManager's selected index, both when the city data changes and when a city is
 * picked. Adding, removing or replacing a city triggers nothing here by itself.
 */
package com.brarovo.server.evnoro.function.air;

import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;

/**
 * 可用于监听所选城市变化，此类并不直接影响UI。
 */
public abstract class CrpLocationSelectorBase implements CityManager.CityListener {

    /**
     * Changed here only by selectIndex, and only when isLocationChanged reports a difference.
     */
    public CrpHomeTitleLocationBean selectedLocation;

    /**
     * This runs during construction, so a subclass's onLocationSelected is called before that
     * subclass's own field initializers and constructor body have run.
     */
    public CrpLocationSelectorBase() {
        onDataChanged();
    }

    @Override
    public void onDataChanged() {
        selectIndex(CityManager.getInstance().getSelectedIndex());
    }

    @Override
    public void onCitySelected(int index) {
        selectIndex(index);
    }

    public final void selectIndex(int index) {
        // -1, or an index past the saved places (none saved), means no selection: null is
        // reported every time and selectedLocation keeps its old value.
        if (index == -1 || index >= CityManager.getInstance().getTitleLocations().size()) {
            onLocationSelected(null);
            return;
        }

        CrpHomeTitleLocationBean location = CityManager.getInstance().getTitleLocations().get(index);
        if (isLocationChanged(location)) {
            selectedLocation = location;
            onLocationSelected(location);
        }
    }

    public final boolean isLocationChanged(CrpHomeTitleLocationBean location) {
        if (location == selectedLocation) {
            return false;
        } else if (selectedLocation == null || location == null) {
            return true;
        }
        // A different object at the same longitude and latitude counts as unchanged, so no
        // callback fires and selectedLocation keeps the older object.
        return selectedLocation.getLongitude() != location.getLongitude()
                || selectedLocation.getLatitude() != location.getLatitude();
    }

    @Override
    public void onCityAdded(CrpHomeTitleLocationBean location, int index) { }

    @Override
    public void onCityRemoved(int index) { }

    @Override
    public void onCityReplaced(CrpHomeTitleLocationBean oldLocation, CrpHomeTitleLocationBean newLocation) { }


    public abstract void onLocationSelected(CrpHomeTitleLocationBean location);
}
