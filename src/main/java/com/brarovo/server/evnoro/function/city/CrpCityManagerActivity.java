/*
 * Shows the saved places, with a separate panel for the device-location entry, and lets the user
 * open one, remove some in edit mode, add one through CrpAddCityActivity or turn on location. Data
 * flows from CrpCityManagerVM's LiveData into CityAdapter. loadData runs on create, on every
 * resume, after a CityManager add or replace event, and after a successful location request. The
 * first list entry may be the current location: the titles observer strips it and records
 * locationOffset, which the entries observer and the item click use to keep adapter positions and
 * CityManager indexes aligned. The listener added in bindListeners is removed in onDestroy.
 */
package com.brarovo.server.evnoro.function.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.dialog.permission.LocationPermissionDialog;
import com.brarovo.server.evnoro.dialog.permission.PermissionItem;
import com.brarovo.server.evnoro.dialog.permission.PermissionUtils;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.utils.AqiManager;
import com.lbe.matrix.SystemInfo;

import app.evnoro.binding.BaseProfileBinding;

import java.util.List;

public class CrpCityManagerActivity extends CrpBaseActivity<CrpCityManagerVM, BaseProfileBinding> implements LocationPermissionDialog.LocationCallback {

  public CityAdapter cityListAdapter = new CityAdapter();

  /**
   * 1 when CityManager's first title is the current location and was dropped from the adapter's
   * lists, otherwise 0. It is added to adapter positions before calling selectIndex.
   */
  public int locationOffset;

  public LocationPermissionDialog locationDialog;

  /**
   * Only add and replace events trigger a reload; selection, removal and data-change events are
   * ignored here.
   */
  public CityManager.CityListener cityChangeListener = new CityManager.CityListener() {
    @Override public void onCitySelected(int index) {

    }

    @Override public void onCityAdded(CrpHomeTitleLocationBean city, int slot) {
      viewModel.loadData();
    }

    @Override public void onCityReplaced(CrpHomeTitleLocationBean city, CrpHomeTitleLocationBean old) {
      viewModel.loadData();
    }

    @Override public void onCityRemoved(int slot) {

    }

    @Override public void onDataChanged() {

    }
  };

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showCurrentLocation(CityManager.getInstance().getLocationPair());
    locationDialog = new LocationPermissionDialog();
    locationDialog.setListener(this);
    setupViews();
    bindListeners();
    observeData();
    viewModel.loadData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CityManager.getInstance().removeListener(cityChangeListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads every time the screen returns to the front, including after the add screen closes.
    viewModel.loadData();
  }

  public final void bindListeners() {
    CityManager.getInstance().addListener(cityChangeListener);
    binding.editButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Leaving edit mode calls removeNodes. Entering it only switches the adapter and hides the
        // panels and the add button.
        boolean editMode = !cityListAdapter.isEditMode();
        setEditing(editMode);
        if (!editMode) {
          viewModel.removeNodes();
        }
      }
    });

    binding.closeButton.setOnClickListener(v -> onCloseClick(v));
    binding.addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (CityManager.getInstance().canAddCity()) {
          // Request code 0xc9 is matched in onActivityResult.
          CrpAddCityActivity.startForResult(CrpCityManagerActivity.this, 0xc9);
        } else {
          // Shown when canAddCity refuses; the message says that at most five cities can be added.
          Toast.makeText(CrpCityManagerActivity.this, "最多只可添加5个城市", Toast.LENGTH_SHORT).show();
        }
      }
    });
    binding.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    binding.locationButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without permission, or with permission and location services on, the permission dialog
        // opens. Only a granted permission with services off goes straight to the system settings.
        if (!PermissionUtils.isLocationPermissionGranted(CrpCityManagerActivity.this)) {
          locationDialog.show(getSupportFragmentManager(), "location");
        } else if (!PermissionUtils.isLocationServiceEnabled(CrpCityManagerActivity.this)) {
          PermissionUtils.openLocationSettings(CrpCityManagerActivity.this);
        } else {
          locationDialog.show(getSupportFragmentManager(), "location");
        }
      }
    });

    cityListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (cityListAdapter.isEditMode()) {
          return;
        }
        // Maps an adapter position back to a CityManager index. Example: titles [location, A, B]
        // give offset 1 and adapter rows [A, B]; tapping row 1 checks 3 > 2 and selects index 2,
        // which is B. If the shifted index would be out of range, the raw position is used.
        if (CityManager.getInstance().getTitleLocations().size() > locationOffset + position) {
          position += locationOffset;
        }
        CityManager.getInstance().selectIndex(position);
        finish();
      }
    });
    cityListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the row's remove button triggers deletion; other child views are ignored.
        if (view.getId() != R.id.remove_btn) {
          return;
        }
        CityManager.CityEntry entry = cityListAdapter.getItem(position);
        viewModel.deleteItem(entry, position);
      }
    });
  }

  public final void observeData() {
    viewModel.getHomeTitles().observe(this, new Observer<List<CrpHomeTitleLocationBean>>() {
      @Override public void onChanged(List<CrpHomeTitleLocationBean> titles) {
        // An empty list leaves locationOffset at its previous value.
        if (titles.size() > 0) {
          if (titles.get(0).isLocation()) {
            // 忽略掉第一个当前定位城市
            titles.remove(0);
            locationOffset = 1;
          } else {
            locationOffset = 0;
          }
        }
        cityListAdapter.setTitles(titles);
      }
    });
    viewModel.getNodes().observe(this, new Observer<List<CityManager.CityEntry>>() {
      @Override public void onChanged(List<CityManager.CityEntry> data) {
        // Uses the offset from the latest titles update, so the entries list loses the same
        // leading location entry as the titles list.
        if (locationOffset > 0) {
          // 加载的列表移除定位城市
          data.remove(0);
        }
        cityListAdapter.setNewInstance(data);
        // Clears the locating flag once a list has been shown.
        viewModel.getLocating().postValue(false);
      }
    });

    viewModel.getSelectedPosition().observe(this, new Observer<Integer>() {
      @Override public void onChanged(Integer position) {
        // Removes the row at each position the view model posts.
        cityListAdapter.removeAt(position);
      }
    });

    viewModel.getGpsLocation().observe(this, new Observer<CrpCityManagerVM.LocationInfo>() {
      @Override public void onChanged(CrpCityManagerVM.LocationInfo location) {
        viewModel.addGps(location);
      }
    });
    viewModel.getCurrentItem().observe(this, new Observer<Pair<CrpHomeTitleLocationBean, CityManager.CityEntry>>() {
      @Override public void onChanged(Pair<CrpHomeTitleLocationBean, CityManager.CityEntry> locationInfo) {
        if (locationInfo == null) return;
        // While editing, the location panel keeps its old contents; the update is dropped, not
        // queued.
        if (cityListAdapter.isEditMode()) {
          // 编辑模式内容不刷新
          return;
        }
        showCurrentLocation(locationInfo);
      }
    });
  }

  public final void setupViews() {
    SystemInfo.setStatusBarPadding(binding.toolbar, true);
    SystemInfo.setLightStatusBar(this, true);
    binding.cityRecyclerView.setAdapter(cityListAdapter);
  }

  private void onCloseClick(View view) {
    // Selecting index 0 before leaving makes the first CityManager entry current.
    CityManager.getInstance().selectIndex(0);
    finish();
  }

  public final void setEditing(boolean editing) {
    cityListAdapter.setEditMode(editing);
    if (editing) {
      binding.editButton.setText("完成");
      // 0xff216ee9 is an opaque colour; 0x66000000 is black at about 40% opacity.
      binding.editButton.setTextColor(0xff216ee9);

      setLocationPanelVisibility(View.GONE);
      setAddPanelVisibility(View.GONE);
      binding.addButton.setVisibility(View.GONE);
    } else {
      binding.editButton.setText("编辑");
      binding.editButton.setTextColor(0x66000000);

      setLocationPanelVisibility(View.VISIBLE);
      setAddPanelVisibility(View.VISIBLE);
      binding.addButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Drives closeButton: showing it is refused while CityManager has no location pair, and the
   * value actually applied is returned.
   */
  public final int setLocationPanelVisibility(int visibility) {
    if (visibility == View.VISIBLE && CityManager.getInstance().getLocationPair() == null) {
      visibility = View.GONE;
    }
    binding.closeButton.setVisibility(visibility);
    return visibility;
  }

  /**
   * With no pair, the location button ends visible even if setAddPanelVisibility hid it. With a
   * pair, the panel shows the range (e.g. min 3 and max 12 as "3-12°"), the provider's name and
   * the icon for the entry's geocode.
   */
  public final void showCurrentLocation(Pair<CrpHomeTitleLocationBean, CityManager.CityEntry> pair) {
    if (pair == null) {
      setLocationPanelVisibility(View.GONE);
      setAddPanelVisibility(View.VISIBLE);
      binding.locationButton.setVisibility(View.VISIBLE);
    } else {
      CityManager.CityEntry entry = pair.second;
      int minTemp = entry.getMinTemp();
      int maxTemp = entry.getMaxTemp();
      binding.temperatureText.setText(minTemp + "-" + maxTemp + "°");
      binding.locationName.setText(pair.first.getProvider().name());
      binding.weatherIcon.setImageResource(AqiManager.getInstance().getIcon(entry.getGeocode()).getIconRes());
      setLocationPanelVisibility(View.VISIBLE);
      setAddPanelVisibility(View.GONE);
    }
  }

  /**
   * Controls locationButton, the reverse of setLocationPanelVisibility: it cannot be shown while
   * CityManager has a location pair.
   */
  public final void setAddPanelVisibility(int visibility) {
    if (visibility == View.VISIBLE && CityManager.getInstance().getLocationPair() != null) {
      visibility = View.GONE;
    }
    binding.locationButton.setVisibility(visibility);
  }

  @Override
  public void onResult(PermissionItem item) {
    // If location is still not usable, the settings screen opens; otherwise the list reloads.
    if (!PermissionUtils.isLocationReady(this)) {
      PermissionUtils.openLocationSettings(this);
    } else {
      // 直接刷新
      viewModel.loadData();
    }
  }

  @Override
  public Class getViewModelClass() {
    return CrpCityManagerVM.class;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A place saved in the add screen also closes this screen, so the user returns straight to
    // whatever opened it.
    if (requestCode == 0xc9 && resultCode == Activity.RESULT_OK) {
      finish();
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.crp_activity_city_manager;
  }
}
