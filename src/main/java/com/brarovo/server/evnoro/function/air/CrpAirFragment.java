/*
 * Shows the air quality detail page. Once the view exists, the fragment binds its view model to
 * the layout, feeds each new hourly air quality list into the hour list's adapter, and then calls
 * viewModel.bind with itself. Each time the page resumes with a context attached, a page-show
 * analytics event is logged.
 */
package com.brarovo.server.evnoro.function.air;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

import app.evnoro.binding.AirDetailBindingBase;
import app.ui.BaseBindingFragment;

import java.util.ArrayList;

import nano.Weather$LMAirQualityEntity;

import analytics.Analytics;

public class CrpAirFragment extends BaseBindingFragment<CrpAirViewModel, AirDetailBindingBase> {
    public final void observeViewModel(CrpAirViewModel viewModel) {
        binding.setViewModel(viewModel);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and a
        // recreated view registers a fresh one.
        viewModel.getHourlyList().observe(getViewLifecycleOwner(), this::setHourList);
    }

    private void setHourList(ArrayList<Weather$LMAirQualityEntity> items) {
        binding.hourRecycler.getAdapter().setItems(items);
    }

    @Override
    public Class<CrpAirViewModel> getViewModelClass() {
        return CrpAirViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.crp_fragment_air_mine;
    }

    @Override
    public void onResume() {
        super.onResume();

        Context context = getContext();
        if (context != null) {
            Analytics
                    .getInstance(context)
                    .onEvent("event_air_quality_page_show");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel(viewModel);

        viewModel.bind(this);
    }
}
