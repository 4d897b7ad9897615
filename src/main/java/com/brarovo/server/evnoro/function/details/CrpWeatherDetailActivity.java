/*
 * Shows the detailed forecast for the current place. The view model supplies the place, a
 * multi-day response and a list of life-index suggestions, and observers push these into the city
 * label, the day list, the first day's summary and the suggestion list. The first day also
 * supplies the text read by the speech button and the data the share button passes on. onCreate
 * builds the views and adapters before it registers observers and starts loading.
 */
package com.brarovo.server.evnoro.function.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.evnoro.binding.WeatherDetailBinding;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.function.share.CrpShareActivity;
import com.brarovo.server.evnoro.function.speech.SpeechChina;
import com.brarovo.server.evnoro.utils.AqiManager;
import com.brarovo.server.evnoro.utils.ClickThrottle;
import com.lbe.matrix.SystemInfo;

import analytics.Analytics;

import java.util.Arrays;

import nano.Weather$DayWeather;
import nano.Weather$DetailWeatherInfoResponse;
import nano.Weather$LMWeatherRealTimeEntity;

public class CrpWeatherDetailActivity extends CrpBaseActivity<CrpWeatherDetailsViewModel, WeatherDetailBinding> {
    public DayWeatherAdapter dayAdapter;
    public SuggestionAdapter suggestionAdapter;
    public SpeechChina speech;
    /**
     * Built by showCurrentWeather from the first day; it stays null until a response with realtime
     * data has been shown.
     */
    public String speechText;

    public static void start(Context context) {
        Intent launcher = new Intent(context, CrpWeatherDetailActivity.class);
        // If this page is already in the task, the activities above it are closed instead of a
        // second copy being stacked on top.
        launcher.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(launcher);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_weather_details;
    }

    @Override
    public Class<CrpWeatherDetailsViewModel> getViewModelClass() {
        return CrpWeatherDetailsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first because the steps below use binding and viewModel, which this
        // class reads but never assigns.
        super.onCreate(savedInstanceState);
        initViews();
        observeViewModel();
        bindClickListeners();
        Analytics.getInstance(this).logEvent("event_weather_details_page_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dayAdapter = null;
        suggestionAdapter = null;
    }

    private void applyResponse(Weather$DetailWeatherInfoResponse response) {
        if (!SystemInfo.isActivityAlive(this)) {
            return;
        }
        // An empty day array leaves the list and the summary as they were, and it also protects
        // the index 0 read below.
        if (response.dayWeathers.length == 0) {
            return;
        }
        // The adapter is null after onDestroy; the summary is still refreshed from the first day.
        if (dayAdapter != null) {
            dayAdapter.updateDays(Arrays.asList(response.dayWeathers));
        }
        showCurrentWeather(response.dayWeathers[0]);
    }

    private void initViews() {
        SystemInfo.setLightStatusBar(this, true);
        speech = new SpeechChina(this);
        speech.attachActivity(this);

        dayAdapter = new DayWeatherAdapter(this);
        binding.rvDays.setAdapter(dayAdapter);
        binding.rvDays.setLayoutManager(new LinearLayoutManager(this));

        suggestionAdapter = new SuggestionAdapter(this);
        binding.rvSuggestions.setAdapter(suggestionAdapter);
    }

    private void observeViewModel() {
        // The label takes the provider's name, so a GPS place shows its GPS name and a scenic spot
        // its display name; a null value leaves the label unchanged.
        viewModel.getCurrentCity().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            binding.tvCity.setText(bean.getProvider().name());
        });

        viewModel.getDetailWeatherInfo().observe(this, response -> {
            if (response == null) {
                return;
            }
            this.applyResponse(response);
        });
        viewModel.getSuggestions().observe(this, list -> {
            suggestionAdapter.updateSuggestions(list);
        });
        viewModel.loadBaseData();
    }

    private void bindClickListeners() {
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                // Reads the latest response held by the view model; nothing is shared until at
                // least one day exists, and then only the first day is sent.
                Weather$DetailWeatherInfoResponse response = viewModel.getDetailWeatherInfo().getValue();
                if (response == null || response.dayWeathers.length == 0) {
                    return;
                }
                Weather$DayWeather dayWeather = response.dayWeathers[0];
                CrpShareActivity.launch(CrpWeatherDetailActivity.this, dayWeather);
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrpWeatherDetailActivity.this.onBackPressed();
            }
        });
        binding.btnSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                Weather$DetailWeatherInfoResponse response = viewModel.getDetailWeatherInfo().getValue();
                // Only the response is checked here; the spoken text is whatever
                // showCurrentWeather built last.
                if (response == null) {
                    return;
                }
                speech.speak(speechText);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentWeather(Weather$DayWeather dayWeather) {
        Weather$LMWeatherRealTimeEntity realTimeWeather = dayWeather.realTimeWeather;
        // Without realtime data, the previous summary and speech text stay as they were.
        if (realTimeWeather == null) {
            return;
        }
        binding.tvDate.setText(realTimeWeather.dayName + " " + realTimeWeather.date);
        binding.ivWeatherIcon.setImageResource(AqiManager.getInstance().getIcon(realTimeWeather.weatherCode).getResId());
        // For min 12 and max 20 this shows "12-20°".
        binding.tvTemperature.setText(realTimeWeather.minTemperature + "-" + realTimeWeather.maxTemperature + "°");
        binding.tvWeather.setText(realTimeWeather.weatherDesc);
        CrpHomeTitleLocationBean bean = viewModel.getCurrentCity().getValue();
        // The city name is read at the moment the response is shown, so speechText keeps that name
        // until the next response arrives; with no current city the name is empty.
        String cityName = bean != null ? bean.getProvider().name() : "";
        // Joins day name, city, description, temperature range and air quality with no spaces in
        // between; for example, the range appears as "12-20°" followed by the air label and the
        // airQuality value.
        speechText = realTimeWeather.dayName + cityName + realTimeWeather.weatherDesc + realTimeWeather.minTemperature + "-" + realTimeWeather.maxTemperature + "°空气" + realTimeWeather.airQuality;
    }

}
