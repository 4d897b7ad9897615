/*
 * Connects Android layout resources to the data-binding classes that wrap their inflated views, in
 * the form the data-binding runtime expects from a DataBinderMapper. layoutCodes turns each layout
 * resource id into a small code from 1 to 37. getDataBinder looks up that code, requires the root
 * view's tag to equal the matching "layout/<name>_0" string, and builds the binding. getLayoutId
 * goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through BrStrings. collectDependencies supplies
 * four further mappers for layouts that live in library modules. All three lookup tables are
 * filled in static initializers when their class loads.
 */
package com.brarovo.server.evnoro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.evnoro.binding.ActivityCalendarBinding;
import app.evnoro.binding.ActivityNewsLayoutBinding;
import app.evnoro.binding.ActivityPickerBinding;
import app.evnoro.binding.AirDetailBindingImpl;
import app.evnoro.binding.AirLegendBindingImpl;
import app.evnoro.binding.AirSummaryBindingImpl;
import app.evnoro.binding.BaseOrderDetailBinding;
import app.evnoro.binding.CalendarFragmentBinding;
import app.evnoro.binding.CountBinding;
import app.evnoro.binding.CrpActivityAdSetupBinding;
import app.evnoro.binding.CrpActivityFeedBackBinding;
import app.evnoro.binding.CrpActivityLifeIndexDetailsBinding;
import app.evnoro.binding.CrpActivityMainBinding;
import app.evnoro.binding.CrpActivityPermissionsSettingBinding;
import app.evnoro.binding.CrpActivitySettingBinding;
import app.evnoro.binding.CrpAdapterPermissionDialogBinding;
import app.evnoro.binding.CrpAirMainPollutantItemBinding;
import app.evnoro.binding.CrpDialogChargingLockCloseBinding;
import app.evnoro.binding.CrpDialogPermissionBinding;
import app.evnoro.binding.CrpDialogPermissionLocationBinding;
import app.evnoro.binding.CrpDialogUnsubscribeBinding;
import app.evnoro.binding.CrpFragmentLsWeatherInfoBinding;
import app.evnoro.binding.CrpFragmentMineBinding;
import binding.CrpItemAddCityBinding;
import binding.CrpItemCityManagerBinding;
import app.evnoro.binding.CrpItemHomeDateLayoutBinding;
import app.evnoro.binding.CrpItemLifeIndexDetailBinding;
import app.evnoro.binding.CrpItemWeatherDetailLifeIndexLayoutBinding;
import app.evnoro.binding.CrpItemWeatherHomeLifeIndexLayoutBinding;
import app.evnoro.binding.FormBinding;
import app.evnoro.binding.HeaderBinding;
import app.evnoro.binding.ItemCardBinding;
import app.evnoro.binding.ItemFrameBinding;
import app.evnoro.binding.ItemHeaderBinding;
import app.evnoro.binding.ItemImageTextBinding;
import app.evnoro.binding.ListBinding;
import app.evnoro.binding.ProfileBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case labels of getDataBinder's switch. Adding a
   * layout therefore takes an entry here, a matching case there and a tag key in
   * InnerLayoutIdLookup. The initial capacity of 37 equals the number of entries put below;
   * SparseIntArray grows if more are added.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(37);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0 can
    // only mean "layout not handled here".
    layoutCodes.put(R.layout.activity_news_layout, 1);
    layoutCodes.put(R.layout.crp_activity_ad_setup, 2);
    layoutCodes.put(R.layout.crp_activity_add_city, 3);
    layoutCodes.put(R.layout.crp_activity_city_manager, 4);
    layoutCodes.put(R.layout.crp_activity_feed_back, 5);
    layoutCodes.put(R.layout.crp_activity_life_index_details, 6);
    layoutCodes.put(R.layout.crp_activity_main, 7);
    layoutCodes.put(R.layout.crp_activity_permissions_setting, 8);
    layoutCodes.put(R.layout.crp_activity_setting, 9);
    layoutCodes.put(R.layout.crp_activity_share, 10);
    layoutCodes.put(R.layout.crp_activity_splash, 11);
    layoutCodes.put(R.layout.crp_activity_weather_details, 12);
    layoutCodes.put(R.layout.crp_adapter_air_main_aqi_item, 13);
    layoutCodes.put(R.layout.crp_adapter_permission_dialog, 14);
    layoutCodes.put(R.layout.crp_air_main_pollutant_item, 15);
    layoutCodes.put(R.layout.crp_common_state_network, 16);
    layoutCodes.put(R.layout.crp_dialog_addcity, 17);
    layoutCodes.put(R.layout.crp_dialog_cancel_privacy, 18);
    layoutCodes.put(R.layout.crp_dialog_charging_lock_close, 19);
    layoutCodes.put(R.layout.crp_dialog_permission, 20);
    layoutCodes.put(R.layout.crp_dialog_permission_location, 21);
    layoutCodes.put(R.layout.crp_dialog_unsubscribe, 22);
    layoutCodes.put(R.layout.crp_fragment_air_mine, 23);
    layoutCodes.put(R.layout.crp_fragment_calendar, 24);
    layoutCodes.put(R.layout.crp_fragment_home_layout, 25);
    layoutCodes.put(R.layout.crp_fragment_ls_top, 26);
    layoutCodes.put(R.layout.crp_fragment_ls_weather_info, 27);
    layoutCodes.put(R.layout.crp_fragment_mine, 28);
    layoutCodes.put(R.layout.crp_item_add_city, 29);
    layoutCodes.put(R.layout.crp_item_city_manager, 30);
    layoutCodes.put(R.layout.crp_item_detail_date_layout, 31);
    layoutCodes.put(R.layout.crp_item_home_date_layout, 32);
    layoutCodes.put(R.layout.crp_item_life_index_detail, 33);
    layoutCodes.put(R.layout.crp_item_weather_detail_life_index_layout, 34);
    layoutCodes.put(R.layout.crp_item_weather_home_life_index_layout, 35);
    layoutCodes.put(R.layout.crp_privacy_guide, 36);
    layoutCodes.put(R.layout.view_setting_toolbar_layout, 37);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. The runtime uses them to resolve layouts
    // that this mapper's tables do not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.global.ads.outside.DataBinderMapperImpl());
    result.add(new com.meet.module_base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 1 gives "viewModel", 2 gives
    // "vm", and 5 gives null.
    String localizedName = BrStrings.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here. For example, a layout from a library module skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes come from layoutCodes, so this check separates layouts this mapper owns
    // from all others.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated for one of these layouts is expected to carry its layout tag. A missing
      // tag is treated as a hard error rather than as "not mine", so the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case label matches one value in layoutCodes. A code with no case would drop out of
      // the switch and return null, so the two tables must be kept in step.
      switch(localizedLayoutId) {
        case  1: {
          // The check uses String.equals on the literal, so the tag must match exactly. A tag that
          // is not a String, or that belongs to another layout, fails the test. For example,
          // "layout/crp_activity_main_0" arriving here throws, and the message names the layout
          // that was expected.
          if("layout/activity_news_layout_0".equals(tag)) {
            return new ActivityNewsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_layout is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/crp_activity_ad_setup_0".equals(tag)) {
            return new CrpActivityAdSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_ad_setup is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/crp_activity_add_city_0".equals(tag)) {
            // The binding class built for each layout is fixed per case. To change which class
            // wraps a layout, edit only that case.
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_add_city is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/crp_activity_city_manager_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_city_manager is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/crp_activity_feed_back_0".equals(tag)) {
            return new CrpActivityFeedBackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_feed_back is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/crp_activity_life_index_details_0".equals(tag)) {
            return new CrpActivityLifeIndexDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_life_index_details is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/crp_activity_main_0".equals(tag)) {
            return new CrpActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/crp_activity_permissions_setting_0".equals(tag)) {
            return new CrpActivityPermissionsSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_permissions_setting is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/crp_activity_setting_0".equals(tag)) {
            return new CrpActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_setting is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/crp_activity_share_0".equals(tag)) {
            return new AirSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_share is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/crp_activity_splash_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_splash is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/crp_activity_weather_details_0".equals(tag)) {
            return new ActivityPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_activity_weather_details is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/crp_adapter_air_main_aqi_item_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_adapter_air_main_aqi_item is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/crp_adapter_permission_dialog_0".equals(tag)) {
            return new CrpAdapterPermissionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_adapter_permission_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/crp_air_main_pollutant_item_0".equals(tag)) {
            return new CrpAirMainPollutantItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_air_main_pollutant_item is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/crp_common_state_network_0".equals(tag)) {
            return new BaseOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_common_state_network is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/crp_dialog_addcity_0".equals(tag)) {
            return new CountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_dialog_addcity is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/crp_dialog_cancel_privacy_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_dialog_cancel_privacy is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/crp_dialog_charging_lock_close_0".equals(tag)) {
            return new CrpDialogChargingLockCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_dialog_charging_lock_close is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/crp_dialog_permission_0".equals(tag)) {
            return new CrpDialogPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_dialog_permission is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/crp_dialog_permission_location_0".equals(tag)) {
            return new CrpDialogPermissionLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_dialog_permission_location is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/crp_dialog_unsubscribe_0".equals(tag)) {
            return new CrpDialogUnsubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_dialog_unsubscribe is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/crp_fragment_air_mine_0".equals(tag)) {
            return new AirDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_fragment_air_mine is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/crp_fragment_calendar_0".equals(tag)) {
            return new CalendarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_fragment_calendar is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/crp_fragment_home_layout_0".equals(tag)) {
            return new ActivityCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_fragment_home_layout is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/crp_fragment_ls_top_0".equals(tag)) {
            return new ItemFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_fragment_ls_top is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/crp_fragment_ls_weather_info_0".equals(tag)) {
            return new CrpFragmentLsWeatherInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_fragment_ls_weather_info is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/crp_fragment_mine_0".equals(tag)) {
            return new CrpFragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_fragment_mine is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/crp_item_add_city_0".equals(tag)) {
            // This binding class is imported from the binding package, not from app.evnoro.binding
            // like most of the others.
            return new CrpItemAddCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_add_city is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/crp_item_city_manager_0".equals(tag)) {
            return new CrpItemCityManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_city_manager is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/crp_item_detail_date_layout_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_detail_date_layout is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/crp_item_home_date_layout_0".equals(tag)) {
            return new CrpItemHomeDateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_home_date_layout is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/crp_item_life_index_detail_0".equals(tag)) {
            return new CrpItemLifeIndexDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_life_index_detail is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/crp_item_weather_detail_life_index_layout_0".equals(tag)) {
            return new CrpItemWeatherDetailLifeIndexLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_weather_detail_life_index_layout is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/crp_item_weather_home_life_index_layout_0".equals(tag)) {
            return new CrpItemWeatherHomeLifeIndexLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_item_weather_home_life_index_layout is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/crp_privacy_guide_0".equals(tag)) {
            return new AirLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crp_privacy_guide is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/view_setting_toolbar_layout_0".equals(tag)) {
            return new ItemImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes does not know layoutId. Every positive code either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id, as the reverse of the tag check in
   * getDataBinder. For example, "layout/crp_fragment_mine_0" gives R.layout.crp_fragment_mine.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, since 0 stands for "no layout" throughout this
    // class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, which would throw a NullPointerException for a
    // tag absent from sKeys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose binding spans several root views. A null or empty array returns
   * null at once, without touching layoutCodes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 here means the layout is not one of this mapper's and the
    // tag is never read.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There are no multi-root cases among this mapper's layouts. Once a known layout passes the
    // tag check, the result is still null.
    return null;
  }

  /**
   * Holds the names of binding variable ids, indexed by the integer id that convertBrIdToString
   * receives.
   */
  public static class BrStrings {
    /**
     * Capacity 3 matches the three names stored. Id 0 is "_all", and ids 1 and 2 are the two
     * variable names used in the layouts.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
      brNames.put(2, "vm");
    }
  }

  /**
   * Tag strings used by getLayoutId. The keys are the same literals the switch in getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 37 up to 64 buckets, and its default load factor of
     * 0.75 gives a resize threshold of 48. The 37 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key follows the pattern "layout/" + layout name + "_0" and must match the literal in
      // the corresponding getDataBinder case. If it does not, getLayoutId and getDataBinder
      // disagree about the same view.
      sKeys.put("layout/activity_news_layout_0", R.layout.activity_news_layout);
      sKeys.put("layout/crp_activity_ad_setup_0", R.layout.crp_activity_ad_setup);
      sKeys.put("layout/crp_activity_add_city_0", R.layout.crp_activity_add_city);
      sKeys.put("layout/crp_activity_city_manager_0", R.layout.crp_activity_city_manager);
      sKeys.put("layout/crp_activity_feed_back_0", R.layout.crp_activity_feed_back);
      sKeys.put("layout/crp_activity_life_index_details_0", R.layout.crp_activity_life_index_details);
      sKeys.put("layout/crp_activity_main_0", R.layout.crp_activity_main);
      sKeys.put("layout/crp_activity_permissions_setting_0", R.layout.crp_activity_permissions_setting);
      sKeys.put("layout/crp_activity_setting_0", R.layout.crp_activity_setting);
      sKeys.put("layout/crp_activity_share_0", R.layout.crp_activity_share);
      sKeys.put("layout/crp_activity_splash_0", R.layout.crp_activity_splash);
      sKeys.put("layout/crp_activity_weather_details_0", R.layout.crp_activity_weather_details);
      sKeys.put("layout/crp_adapter_air_main_aqi_item_0", R.layout.crp_adapter_air_main_aqi_item);
      sKeys.put("layout/crp_adapter_permission_dialog_0", R.layout.crp_adapter_permission_dialog);
      sKeys.put("layout/crp_air_main_pollutant_item_0", R.layout.crp_air_main_pollutant_item);
      sKeys.put("layout/crp_common_state_network_0", R.layout.crp_common_state_network);
      sKeys.put("layout/crp_dialog_addcity_0", R.layout.crp_dialog_addcity);
      sKeys.put("layout/crp_dialog_cancel_privacy_0", R.layout.crp_dialog_cancel_privacy);
      sKeys.put("layout/crp_dialog_charging_lock_close_0", R.layout.crp_dialog_charging_lock_close);
      sKeys.put("layout/crp_dialog_permission_0", R.layout.crp_dialog_permission);
      sKeys.put("layout/crp_dialog_permission_location_0", R.layout.crp_dialog_permission_location);
      sKeys.put("layout/crp_dialog_unsubscribe_0", R.layout.crp_dialog_unsubscribe);
      sKeys.put("layout/crp_fragment_air_mine_0", R.layout.crp_fragment_air_mine);
      sKeys.put("layout/crp_fragment_calendar_0", R.layout.crp_fragment_calendar);
      sKeys.put("layout/crp_fragment_home_layout_0", R.layout.crp_fragment_home_layout);
      sKeys.put("layout/crp_fragment_ls_top_0", R.layout.crp_fragment_ls_top);
      sKeys.put("layout/crp_fragment_ls_weather_info_0", R.layout.crp_fragment_ls_weather_info);
      sKeys.put("layout/crp_fragment_mine_0", R.layout.crp_fragment_mine);
      sKeys.put("layout/crp_item_add_city_0", R.layout.crp_item_add_city);
      sKeys.put("layout/crp_item_city_manager_0", R.layout.crp_item_city_manager);
      sKeys.put("layout/crp_item_detail_date_layout_0", R.layout.crp_item_detail_date_layout);
      sKeys.put("layout/crp_item_home_date_layout_0", R.layout.crp_item_home_date_layout);
      sKeys.put("layout/crp_item_life_index_detail_0", R.layout.crp_item_life_index_detail);
      sKeys.put("layout/crp_item_weather_detail_life_index_layout_0", R.layout.crp_item_weather_detail_life_index_layout);
      sKeys.put("layout/crp_item_weather_home_life_index_layout_0", R.layout.crp_item_weather_home_life_index_layout);
      sKeys.put("layout/crp_privacy_guide_0", R.layout.crp_privacy_guide);
      sKeys.put("layout/view_setting_toolbar_layout_0", R.layout.view_setting_toolbar_layout);
    }
  }
}
