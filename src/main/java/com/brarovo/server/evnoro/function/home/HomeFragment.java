/*
 * Runs the home screen: onViewCreated builds the two grid adapters, subscribes to the view model's
 * LiveData and to CityManager, then wires the click handlers. Weather responses go from
 * getDetailWeather into applyWeatherResponse, which fills the day grid and the today header and
 * builds weatherSummary, the text the day container reads aloud through speechHelper. Each resume
 * schedules a location check: if location is off or a location permission is denied and no cities
 * are saved, the add-city dialog is shown; otherwise the view model locates, and the resulting
 * place is added to CityManager off the main thread. City data changes and city selection reload
 * the base data.
 */
package com.brarovo.server.evnoro.function.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.dialog.permission.PermissionUtils;
import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.city.CrpAddCityActivity;
import com.brarovo.server.evnoro.function.city.CrpCityManagerActivity;
import com.brarovo.server.evnoro.function.city.CrpCityManagerVM;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.function.details.CrpWeatherDetailActivity;
import com.brarovo.server.evnoro.function.life.CrpLifeIndexDetailActivity;
import com.brarovo.server.evnoro.function.speech.SpeechChina;
import com.brarovo.server.evnoro.utils.AqiManager;
import com.brarovo.server.evnoro.utils.ClickThrottle;
import com.brarovo.server.evnoro.utils.LocationUtils;
import com.brarovo.server.evnoro.utils.PermissionChecker;
import com.lbe.matrix.SystemInfo;
import com.meet.module_base.BaseApp;

import java.util.Arrays;
import java.util.List;

import nano.Weather$DayWeather;
import nano.Weather$DetailWeatherInfoResponse;
import nano.Weather$LMLiveSuggestionEntity;
import nano.Weather$LMWeatherRealTimeEntity;

import app.ui.BaseBindingFragment;

import app.evnoro.binding.ActivityCalendarBaseBinding;

import dialog.AddCityDialog;

import prefs.PreferenceStore;

import analytics.Analytics;

public class HomeFragment extends BaseBindingFragment<CrpHomeViewModel, ActivityCalendarBaseBinding> {

    /**
     * Created on first use and then reused, so repeated refreshes show one dialog rather than
     * stacking new ones.
     */
    public AddCityDialog addCityDialog;

    public DayWeatherAdapter dayAdapter;
    public LifeIndexAdapter lifeAdapter;
    /**
     * Stays null until a response whose first day has realTimeWeather arrives, and keeps its last
     * value when a later day lacks it.
     */
    public String weatherSummary;
    public SpeechChina speechHelper;

    /**
     * Only data changes and selection trigger a reload; add, remove and replace events are left
     * empty here.
     */
    public final CityManager.CityListener cityChangeListener = new CityManager.CityListener() {
        @Override
        public void onDataChanged() {
            // List refresh
            viewModel.loadBaseData();
        }

        @Override
        public void onCityAdded(CrpHomeTitleLocationBean guideBean, int position) {

        }

        @Override
        public void onCityRemoved(int position) {

        }

        @Override
        public void onCitySelected(int position) {
            viewModel.loadBaseData();

        }

        @Override
        public void onCityReplaced(CrpHomeTitleLocationBean oldLocation, CrpHomeTitleLocationBean newLocation) {

        }
    };


    /**
     * When no app handles ACTION_VIEW for the URL, the exception is caught and logged, so the tap
     * does nothing instead of crashing.
     */
    public final void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<CrpHomeViewModel> getViewModelClass() {
        return CrpHomeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.crp_fragment_home_layout;
    }

    @Override
    public void onDestroyView() {
        // The listener added in observeViewModels is removed with the view; without this each
        // recreated view would add another one, and CityManager would keep calling loadBaseData
        // for a destroyed view.
        super.onDestroyView();
        if (speechHelper != null) {
            speechHelper.shutdown();
        }
        CityManager.getInstance().removeListener(cityChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the location and permission state is checked again each time
        // the fragment returns to the foreground.
        scheduleLocationRefresh();
    }

    public final void scheduleLocationRefresh() {
        // Until the permission description dialog has been shown, nothing is scheduled.
        if (!PermissionUtils.isDescriptionDialogShown()) {
            return;
        }
        // The 500 ms delay runs on the root view's queue, so the activity is checked again when it
        // fires, since it may have finished meanwhile.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SystemInfo.isActivityValid(getActivity())) {
                    return;
                }

                requestLocationRefresh();
            }
        }, 500);
    }

    public void requestLocationRefresh() {
        if (getContext() == null) {
            return;
        }

        // Either location services being off or PermissionChecker reporting a denial for the fine
        // or coarse permission takes the fallback path.
        if (!LocationUtils.INSTANCE.isLocationEnabled(getContext())
                || PermissionChecker.anyPermissionDenied(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // check if add city dialog must be show
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (CityManager.getInstance().getTitleLocations().isEmpty()) {
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                showAddCityDialog();
                            }
                        });
                    }
                }
            });

        } else {
            // With location available, the result comes back through the getPoiLocation observer
            // set up in observeViewModels.
            viewModel.startLocation();
        }
    }

    /**
     * Called when the weather value becomes null; setImageResource(0) removes the icon.
     */
    public final void clearWeatherViews() {
        binding.titleLabel.setText(null);
        binding.imageView.setImageResource(0);
        binding.weekLabel.setText(null);
        binding.todayLabel.setText(null);
    }

    public void openLifeIndexDetail() {
        // LifeIndexAdapter items also call this, so the header content and the grid items share
        // one throttle.
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        CrpLifeIndexDetailActivity.launch(getActivity());
    }

    public final void applyWeatherResponse(Weather$DetailWeatherInfoResponse response) {
        // LiveData can deliver while the activity is finishing; such updates are dropped.
        if (!SystemInfo.isActivityValid(getActivity())) {
            return;
        }

        // An empty day array returns before any change, so the previous values stay shown rather
        // than being cleared.
        if (response.dayWeathers.length == 0) {
            return;
        }

        // dayAdapter stays null when initAdapters returned early without a context.
        if (dayAdapter != null) {
            // set days
            dayAdapter.setDays(Arrays.asList(response.dayWeathers));
        }

        // set today
        Weather$DayWeather today = response.dayWeathers[0];
        updateTodayWeather(today);
    }

    @SuppressLint("SetTextI18n")
    public final void updateTodayWeather(Weather$DayWeather today) {
        // Returning here also leaves weatherSummary unchanged from the previous response.
        if (today.realTimeWeather == null) {
            return;
        }
        Weather$LMWeatherRealTimeEntity weather = today.realTimeWeather;
        binding.titleLabel.setText(weather.dayName + " " + weather.date);
        binding.imageView.setImageResource(AqiManager.getInstance().getIcon(weather.weatherCode).getResId());
        binding.weekLabel.setText(weather.minTemperature + "-" + weather.maxTemperature +"°");
        binding.todayLabel.setText(weather.weatherDesc);
        // The location name is the current title location's provider name, or empty when no
        // location is set.
        CrpHomeTitleLocationBean locationBean = viewModel.getTitleLocation().getValue();
        String locationName = locationBean != null ? locationBean.getProvider().name() : "";
        // Joins day name, location name, description, the "min-max°" range, a fixed literal and
        // the air-quality value with no separators, e.g. min 12 and max 20 give "12-20°" in the
        // middle.
        weatherSummary = weather.dayName + locationName +
                weather.weatherDesc + weather.minTemperature + "-" + weather.maxTemperature + "°空气" + weather.airQuality;
    }

    public final void initAdapters() {
        if (getContext() == null) {
            return;
        }

        // The speech helper is created with each view and shut down in onDestroyView.
        speechHelper = new SpeechChina(requireContext());
        speechHelper.attachActivity(requireActivity());

        dayAdapter = new DayWeatherAdapter(getContext());
        binding.secondaryList.setAdapter(dayAdapter);
        // Three columns lay out the six capped days as two rows; the two-column grid below lays
        // out the four capped life indexes as two rows.
        binding.secondaryList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        lifeAdapter = new LifeIndexAdapter(getContext(), this);
        binding.primaryList.setAdapter(lifeAdapter);
        binding.primaryList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        SharedPreferences sharedPreferences = PreferenceStore.getInstance(BaseApp.getInstance()).getPreferences();
        if (sharedPreferences != null) {
            // A missing key defaults to true and hides the footer; only a stored false keeps it
            // visible.
            boolean isVerify = sharedPreferences.getBoolean("key_is_verify", true);
            if (isVerify) {
                binding.footer.setVisibility(View.GONE);
            }
        }
    }

    public final void observeViewModels() {
        // City Manager
        CityManager.getInstance().addListener(cityChangeListener);

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are re-registered with each new view.
        viewModel.getTitleLocation().observe(getViewLifecycleOwner(), new Observer<CrpHomeTitleLocationBean>() {
            @Override
            public void onChanged(CrpHomeTitleLocationBean titleLocationBean) {
                // AddCityDialog show from Fragment.onResume
                if (titleLocationBean == null) {
                    // A null location only clears the label; the add-city dialog is handled by the
                    // resume path.
                    binding.dateLabel.setText(null);
                } else {
                    binding.dateLabel.setText(titleLocationBean.getProvider().name());
                }
            }
        });

        viewModel.getDetailWeather().observe(getViewLifecycleOwner(), new Observer<Weather$DetailWeatherInfoResponse>() {
            @Override
            public void onChanged(Weather$DetailWeatherInfoResponse weather) {
                if (weather == null) {
                    clearWeatherViews();
                } else {
                    applyWeatherResponse(weather);
                }
            }
        });

        viewModel.getSuggestions().observe(getViewLifecycleOwner(), new Observer<List<Weather$LMLiveSuggestionEntity>>() {
            @Override
            public void onChanged(List<Weather$LMLiveSuggestionEntity> suggestionEntities) {
                // lifeAdapter is null when initAdapters returned early, and suggestions are
                // dropped then.
                if (lifeAdapter == null) {
                    return;
                }

                lifeAdapter.setSuggestions(suggestionEntities);
            }
        });

        // add the located position as a city
        viewModel.getPoiLocation().observe(getViewLifecycleOwner(), new Observer<CrpCityManagerVM.LocationInfo>() {
            @Override
            public void onChanged(CrpCityManagerVM.LocationInfo locationInfo) {
                // addLocation is run on a pool thread rather than in the main-thread observer
                // callback.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        CityManager.getInstance().addLocation(locationInfo.getLatitude(), locationInfo.getLongitude(), locationInfo.getName());
                    }
                });
            }
        });

        // The first load starts only after the city listener and all observers are registered.
        viewModel.loadBaseData();
    }

    public final void bindClickListeners() {
        binding.header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }

                CrpWeatherDetailActivity.start(getContext());
            }
        });

        binding.subtitleLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }

                Intent intent = new Intent(getContext(), CrpCityManagerActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and clears the
                // activities above it instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        binding.dayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }

                // Nothing is spoken until a response has arrived, because weatherSummary is built
                // from it.
                Weather$DetailWeatherInfoResponse detailWeatherInfoResponse = viewModel.getDetailWeather().getValue();
                if (detailWeatherInfoResponse == null) {
                    return;
                }
                speechHelper.speak(weatherSummary);
            }
        });

        binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLifeIndexDetail();
            }
        });

        binding.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                // The click event is logged before the browser is opened.
                Analytics.getInstance(BaseApp.getInstance()).logEvent("event_weather_video_click");
                openUrl(requireContext(), "https://e.weather.com.cn/picList/yubao.html");
            }
        });
    }

    public final void openAddCity() {
        Intent addCityIntent = new Intent(requireContext(), CrpAddCityActivity.class);
        addCityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(addCityIntent);
    }

    public final void showAddCityDialog() {
        if (addCityDialog == null) {
            addCityDialog = new AddCityDialog();
            // The listener is set only when the dialog is first created; the click opens the
            // add-city screen and then dismisses the dialog.
            addCityDialog.setListener(new AddCityDialog.AddCityDialogListener() {
                @Override
                public void onAddCityClick() {
                    openAddCity();
                    addCityDialog.dismiss();
                }
            });
        }
        // Showing is skipped while the dialog is already up, so repeated refreshes do not add it
        // twice under the same tag.
        if (!addCityDialog.isShowingSafe()) {
            addCityDialog.show(getChildFragmentManager(), "crpAddCityDialog");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters come first so the first LiveData values delivered to the observers find them;
        // click handlers are wired last.
        initAdapters();
        observeViewModels();
        bindClickListeners();
    }
}
