/*
 * Binds each CityEntry to a city row in a list and takes the row's name from a parallel list of
 * title beans at the same position. The remove button shows only while edit mode is on, and taps
 * on it are reported as child clicks.
 */
package com.brarovo.server.evnoro.function.city;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.utils.AqiManager;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityManager.CityEntry, BaseViewHolder> {

    public boolean editMode;

    /**
     * Must hold one title per data item, in the same order, because convert reads it by the item's
     * index.
     */
    public List<CrpHomeTitleLocationBean> titles;

    public CityAdapter() {
        super(R.layout.crp_item_city_manager);
        titles = new ArrayList<>();
        editMode = false;
        addChildClickViewIds(R.id.remove_btn);
    }

    public void setTitles(List<CrpHomeTitleLocationBean> title) {
        titles = title;
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, CityManager.CityEntry cityEntry) {
        // A range of 12 and 20 shows as "12-20°".
        viewHolder.setText(R.id.tv_city_temperature, cityEntry.getMinTemp() + "-" + cityEntry.getMaxTemp() + "°");
        // The row's position comes from searching the data list, so the name is left as it was
        // when the item is not found there.
        int index = getData().indexOf(cityEntry);
        if (index > -1) {
            String providerName = titles.get(index).getProvider().name();
            viewHolder.setText(R.id.tv_city_name, providerName);
        }
        viewHolder.setImageResource(R.id.iv_city_weather, AqiManager.getInstance().getIcon(cityEntry.getGeocode()).getIconRes());
        if (editMode) {
            viewHolder.setGone(R.id.remove_btn, false);
        } else {
            viewHolder.setGone(R.id.remove_btn, true);
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean enabled) {
        // Rebinds every row so each remove button shows or hides at once.
        editMode = enabled;
        notifyDataSetChanged();
    }

    @Override
    public void removeAt(int position) {
        // The title goes first, so the two lists are already aligned when the base class removes
        // the item and refreshes the rows.
        titles.remove(position);
        super.removeAt(position);
    }
}
