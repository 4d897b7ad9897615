/*
 * Binds picker rows. Each row shows the bean's display name and is marked selected when the bean's
 * type is among the codes set by setSelectedCodes. The activity also uses isSelected to choose
 * between selecting an existing place and adding a new one.
 */
package com.brarovo.server.evnoro.function.city;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;

import java.util.ArrayList;

public class CrpWeatherCityAdapter extends BaseQuickAdapter<CrpWeatherCityBean, BaseViewHolder> {

  public ArrayList<String> selectedCityCodes = new ArrayList<>();

  /**
   * Replaces the list reference without notifying, so only rows bound afterwards show the new
   * state.
   */
  public void setSelectedCodes(ArrayList<String> provCodes) {
    selectedCityCodes = provCodes;
  }

  public CrpWeatherCityAdapter() {
    super(R.layout.crp_item_add_city);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, CrpWeatherCityBean item) {
    TextView nameView = holder.findView(R.id.text_view);
    nameView.setText(item.getDisplayName());
    nameView.setSelected(isSelected(item));
  }

  public boolean isSelected(CrpWeatherCityBean item) {
    return selectedCityCodes.contains(item.getType());
  }
}
