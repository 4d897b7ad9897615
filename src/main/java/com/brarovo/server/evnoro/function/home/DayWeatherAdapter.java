/*
 * Shows at most six forecast days as RecyclerView cells that open the weather detail screen when
 * tapped. setDays replaces the adapter's own list with the first six entries of the caller's list
 * and rebinds every cell. Each holder fills its cell from the day's realTimeWeather, and blanks
 * the cell when that field is null. The cell whose day name equals a fixed literal is marked
 * selected on the container and all four text views.
 */
package com.brarovo.server.evnoro.function.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.function.details.CrpWeatherDetailActivity;
import com.brarovo.server.evnoro.utils.AqiManager;
import com.brarovo.server.evnoro.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

import nano.Weather$DayWeather;
import nano.Weather$LMWeatherRealTimeEntity;

import app.evnoro.binding.WeatherDayItemBinding;

public final class DayWeatherAdapter extends RecyclerView.Adapter<DayWeatherAdapter.DayWeatherViewHolder> {
    /**
     * Holds the adapter's own elements, so later changes to the list given to setDays do not reach
     * it; only setDays changes it.
     */
    public final List<Weather$DayWeather> dayWeathers = new ArrayList<>();
    public final LayoutInflater inflater;

    public DayWeatherAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull DayWeatherViewHolder holder, int position) {
        // Out-of-range positions return early and leave the holder showing whatever it was last
        // bound to.
        if (position >= dayWeathers.size() || position < 0) {
            return;
        }

        holder.bind(dayWeathers.get(position));
    }

    @Override
    public int getItemCount() {
        return dayWeathers.size();
    }

    @NonNull
    @Override
    public DayWeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayWeatherViewHolder(WeatherDayItemBinding.inflate(inflater, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    public void setDays(List<Weather$DayWeather> days) {
        this.dayWeathers.clear();
        // Caps the list at six, e.g. 10 days keep indexes 0–5, 4 days keep all 4, and an empty
        // list leaves no cells; days must not be null or size() throws.
        this.dayWeathers.addAll(days.subList(0, Math.min(days.size(), 6)));
        // A full-data notification is used because both the length and the contents can change in
        // one call.
        notifyDataSetChanged();
    }

    public static class DayWeatherViewHolder extends RecyclerView.ViewHolder {

        public final WeatherDayItemBinding binding;

        public DayWeatherViewHolder(@NonNull WeatherDayItemBinding binding) {
            super(binding.container);
            this.binding = binding;
            // The listener is attached once per holder rather than per bind, and every cell opens
            // the same detail screen whatever day it shows.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps the throttle rejects return without launching, so quick repeat taps do
                    // not stack detail screens.
                    if (!ClickThrottle.isClickAllowed()) {
                        return;
                    }
                    CrpWeatherDetailActivity.start(v.getContext());
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void bind(Weather$DayWeather dayWeather) {
            // A day without realTimeWeather clears the cell, so a recycled holder shows none of an
            // earlier day's values.
            if (dayWeather.realTimeWeather == null) {
                binding.dayText.setText(null);
                binding.dateText.setText(null);
                binding.weatherIcon.setImageDrawable(null);
                binding.weatherText.setText(null);
                binding.temperatureText.setText(null);
                binding.container.setSelected(false);
                return;
            }

            Weather$LMWeatherRealTimeEntity realTimeEntity = dayWeather.realTimeWeather;
            binding.dayText.setText(realTimeEntity.dayName);
            binding.dateText.setText(realTimeEntity.date);

            binding.weatherIcon.setImageResource(AqiManager.getInstance().getIcon(realTimeEntity.weatherCode).getResId());
            binding.weatherText.setText(realTimeEntity.weatherDesc);
            // For example, min 12 and max 20 are shown as "12-20°".
            binding.temperatureText.setText(realTimeEntity.minTemperature + "-" + realTimeEntity.maxTemperature +"°");
            // TextUtils.equals returns false for a null day name, so such a cell is simply not
            // highlighted; the icon is the one view left out of the selected state.
            boolean isSelected = TextUtils.equals("今天", realTimeEntity.dayName);
            binding.container.setSelected(isSelected);
            binding.dayText.setSelected(isSelected);
            binding.dateText.setSelected(isSelected);
            binding.weatherText.setSelected(isSelected);
            binding.temperatureText.setSelected(isSelected);
        }
    }
}
