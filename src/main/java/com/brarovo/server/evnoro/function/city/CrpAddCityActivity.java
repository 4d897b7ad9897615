/*
 * Drives a step-by-step place picker. The view model loads a top-level list. Each tap in
 * chooseCity either asks the view model for the next, narrower list or, once the list on top of
 * the history is marked gradual, saves the tapped place through CityManager and returns RESULT_OK.
 * The view model's CityHistory stack is shared state: chooseCity reads its depth and flag,
 * undoLastCityChange pops it, and updateLocationView shows the name of the place that opened the
 * current list. New lists arrive through weatherCitiesLive, and the adapter's selected codes come
 * from selectedCodesLive.
 */
package com.brarovo.server.evnoro.function.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;
import com.lbe.matrix.SystemInfo;

import app.evnoro.binding.BaseListBinding;
import analytics.EventReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CrpAddCityActivity extends CrpBaseActivity<CrpAddCityViewModel, BaseListBinding> {


  /**
   * Type codes that skip the middle level. A first-level item whose type is listed here goes
   * straight to selectSubRegion, whose list is gradual, so the next tap saves.
   */
  public List<String> municipalityCodes = Arrays.asList("110000", "310000", "120000", "500000");

  public CrpWeatherCityAdapter cityAdapter = new CrpWeatherCityAdapter();

  /**
   * The caller handles the result. The manager screen uses request code 0xc9 and closes itself
   * when RESULT_OK comes back.
   */
  public static final void startForResult(Activity context, int requestCode) {
    Intent intent = new Intent(context, com.brarovo.server.evnoro.function.city.CrpAddCityActivity.class);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  public Class<CrpAddCityViewModel> getViewModelClass() {
    return CrpAddCityViewModel.class;
  }

  public final void finishWithResult() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  public final void bindClickListeners() {
    // timeView steps back one level inside the picker, while the other two views close the screen
    // without a result.
    binding.timeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        undoLastCityChange();
      }
    });
    binding.primaryTextView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    binding.avatarView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SystemInfo.setStatusBarPadding(binding.rootLayout, true);
    observeViewModel();
    bindClickListeners();
    setupAdapter();
    // Starts at history depth 1 with the top-level list and a null place, so the header is hidden
    // at first.
    viewModel.loadInitialCities();
  }

  public final void observeViewModel() {
    viewModel.weatherCitiesLive.observe(this, new Observer<ArrayList<CrpWeatherCityBean>>() {
      @Override public void onChanged(ArrayList<CrpWeatherCityBean> list) {
        cityAdapter.setNewInstance(list);
        // postValue delivers on a later main-thread pass, so when the change comes from a tap the
        // view model has already pushed the matching history node and this reads the new top.
        updateLocationView();
      }
    });
    viewModel.selectedCodesLive.observe(this, new Observer<ArrayList<String>>() {
      @Override public void onChanged(ArrayList<String> selectedCodes) {
        cityAdapter.setSelectedCodes(selectedCodes);
      }
    });
  }

  public final void setupAdapter() {
    binding.recyclerView.setAdapter(cityAdapter);
    cityAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        chooseCity(cityAdapter.getItem(position));
      }
    });
  }

  /**
   * Picks the next step from the history. At a gradual top the tap is final. Otherwise depth 1
   * leads to selectSubRegion for listed codes or selectCity for others, and depth 2 leads to
   * selectRegion. Example: at depth 1 an unlisted item pushes a non-gradual node (depth 2), the
   * next tap pushes a gradual node (depth 3), and the third tap saves. Other depths do nothing.
   */
  public final void chooseCity(CrpWeatherCityBean bean) {
    CrpAddCityViewModel.CityHistory history = viewModel.getHistory();
    // An empty history, reached by undoing past the first list, makes taps do nothing.
    if (history.getTop() == null) return;
    if (history.getTop().isGradual()) {
      saveChosenLocation(bean);
    } else {
      int size = history.getSize();
      if (size == 1) {
        if (municipalityCodes.contains(bean.getType())) {
          viewModel.selectSubRegion(bean);
        } else {
          viewModel.selectCity(bean);
        }
      } else if (size == 2) {
        viewModel.selectRegion(bean);
      }
    }
  }

  public final void saveChosenLocation(CrpWeatherCityBean bean) {
    // While loading is true, repeated taps return early. The flag is posted true before the save
    // and is not cleared here, since the screen then finishes.
    Boolean value = viewModel.loadingLive.getValue();
    if (value) return;
    viewModel.loadingLive.postValue(true);
    try {
      EventReporter.track("event_gradually_choose_click", new JSONObject().put("choose_location", bean.getDisplayName()));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // An item whose type is already among the saved codes is selected by its city id instead of
    // being added again. Otherwise a new bean with the same id, name, coordinates and type is
    // handed to addCity.
    if (cityAdapter.isSelected(bean)) {
      CityManager.getInstance().selectLocationByName(bean.getCityId());
    } else {
      bean = new CrpWeatherCityBean(bean.getCityId(), bean.getDisplayName(), bean.getLatitude(), bean.getLongitude(), bean.getType());
      CityManager.getInstance().addCity(bean, false);
    }
    finishWithResult();
  }

  /**
   * If the pop empties the history, the adapter keeps its current list and the header hides.
   */
  public final void undoLastCityChange() {
    CrpAddCityViewModel.CityHistory history = viewModel.getHistory();
    history.pop();
    CrpAddCityViewModel.CityStackNode top = history.getTop();
    if (top != null) {
      cityAdapter.setNewInstance(top.getCities());
    }
    updateLocationView();
  }

  public final void updateLocationView() {
    CrpAddCityViewModel.CityHistory history = viewModel.getHistory();
    // The root node carries a null place, so the header is hidden at depth 1. After a first-level
    // tap, that item's name is shown above the narrower list.
    CrpWeatherCityBean location = history.getTop() == null ? null : history.getTop().getCity();
    if (location != null) {
      binding.contentLayout.setVisibility(View.VISIBLE);
      binding.nameView.setText(location.getDisplayName());
    } else {
      binding.contentLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.crp_activity_add_city;
  }
}
