/*
 * Shows a list of life-index suggestions (icon, level, title and text) for the first day of a
 * detailed weather response. onCreate sets up the status bar, the recycler and the back button. It
 * then registers an observer on the view model's weather data and, if a network is available, asks
 * the view model to load. Each non-null response hides the state view. Its first day's suggestions
 * are filtered to the types the adapter has icons for, appended to items and handed to the
 * adapter. A null response shows the error state instead.
 */
package com.brarovo.server.evnoro.function.life;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.evnoro.binding.LifeIndexDetailBinding;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.lbe.matrix.SystemInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nano.Weather$DayWeather;
import nano.Weather$DetailWeatherInfoResponse;
import nano.Weather$LMLiveSuggestionEntity;

import analytics.Analytics;

public class CrpLifeIndexDetailActivity extends CrpBaseActivity<CrpLifeIndexDetailViewModel, LifeIndexDetailBinding> {

    /**
     * The adapter owns the item provider whose icon table decides both which suggestions are kept
     * and how each row is drawn.
     */
    public LifeIndexAdapter adapter = new LifeIndexAdapter();
    /**
     * This list is never cleared here, so every response the observer receives appends its rows to
     * those already present before the whole list is passed to the adapter.
     */
    public ArrayList<LifeIndexItem> items = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_life_index_details;
    }

    @Override
    public Class<CrpLifeIndexDetailViewModel> getViewModelClass() {
        return CrpLifeIndexDetailViewModel.class;
    }

    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,CrpLifeIndexDetailActivity.class));
    }

    /**
     * Only the first day is used; a null or empty dayWeathers array leaves the list untouched.
     */
    public final void applyWeather(Weather$DetailWeatherInfoResponse weather){
        if(weather.dayWeathers!=null&&weather.dayWeathers.length>0) {
            addSuggestions(weather.dayWeathers[0]);
        }
    }

    // Keeps only the suggestions whose type has a known icon
    public final List<Weather$LMLiveSuggestionEntity> filterSuggestions(List<Weather$LMLiveSuggestionEntity> originals){
        // A new list is built, so the input is not modified and the server's order of suggestions
        // is kept.
        List<Weather$LMLiveSuggestionEntity> suggestions = new ArrayList<>();
        for(Weather$LMLiveSuggestionEntity sug:originals){
            if(adapter.supports(sug.type)){
                suggestions.add(sug);
            }
        }
        return suggestions;
    }

    public final void setupRecycler(){
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemInfo.setStatusBarPadding(binding.topBar,true);
        SystemInfo.setLightStatusBar(this,true);
        setupRecycler();
        observeData();
        setupBackButton();
        Analytics.getInstance(this).onEvent("event_life_index_page_show");
    }

    public final void observeData(){
        // A null response shows the error state; any other response removes the state view
        // entirely and fills the list.
        viewModel.getDetailWeather().observe(this, weatherResponse -> {
            if(weatherResponse==null){
                binding.stateView.showError();
            }else{
                binding.stateView.setVisibility(View.GONE);
                applyWeather(weatherResponse);
            }
        });

        // Loading starts only after the observer is registered.
        loadData();
    }

    public final void setupBackButton(){
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Without a network the error state is shown and no request is made. Otherwise the
     * loading state stays until the observer receives a response.
     */
    public final void loadData(){
        if(!SystemInfo.isNetworkAvailable(this)){
            binding.stateView.showError();
            return;
        }
        viewModel.loadBaseData();
        binding.stateView.showLoading();
    }

    public final void addSuggestions(Weather$DayWeather weather){
        // The response can arrive after the activity is finishing, in which case no rows are
        // added.
        if(!SystemInfo.isActivityAlive(this)){
            return;
        }
        // liveSuggestions must be a non-null array, because Arrays.asList wraps it directly.
        List<Weather$LMLiveSuggestionEntity> suggestions = filterSuggestions(Arrays.asList(weather.liveSuggestions));
        for(Weather$LMLiveSuggestionEntity sugg:suggestions){
            // Item type 0 matches the single provider's getItemViewType, so every row is drawn by
            // that provider; the view argument is not kept by LifeIndexItem.
            items.add(new LifeIndexItem(0,sugg, null));
        }
        adapter.setList(items);
    }
}
