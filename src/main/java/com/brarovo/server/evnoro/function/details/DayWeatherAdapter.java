/*
 * Shows forecast days as a list, one row per day with name, date, icon, description and
 * temperature range. updateDays copies a new list into the adapter and redraws every row. Each
 * bind fills a recycled row from one day and marks today's row as selected.
 */
package com.brarovo.server.evnoro.function.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.evnoro.binding.BaseHeaderBinding;

import com.brarovo.server.evnoro.utils.AqiManager;

import java.util.ArrayList;
import java.util.List;

import nano.Weather$DayWeather;
import nano.Weather$LMWeatherRealTimeEntity;

public final class DayWeatherAdapter extends RecyclerView.Adapter<DayWeatherAdapter.DayWeatherHolder> {
    public final LayoutInflater inflater;
    /**
     * Owned by the adapter; updateDays fills it by copying element references, so later changes to
     * the caller's list do not change what is shown.
     */
    public final List<Weather$DayWeather> days = new ArrayList<>();

    public DayWeatherAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull DayWeatherHolder holder, int position) {
        // Guards against a stale position past the end of the list, and the check below guards
        // against a negative one; either case leaves the row unbound.
        if (position >= days.size()) {
            return;
        }
        if (position < 0) {
            return;
        }
        holder.bind(days.get(position));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @NonNull
    @Override
    public DayWeatherHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated unattached, because RecyclerView adds them to the parent itself.
        return new DayWeatherHolder(BaseHeaderBinding.inflate(inflater, parent, false));
    }

    public static class DayWeatherHolder extends RecyclerView.ViewHolder {

        public BaseHeaderBinding binding;

        public DayWeatherHolder(@NonNull BaseHeaderBinding itemBinding) {
            super(itemBinding.container);
            this.binding = itemBinding;
        }

        /**
         * A day without realTimeWeather clears the row, so a recycled holder keeps none of the
         * previous row's text, icon and highlight.
         */
        @SuppressLint("SetTextI18n")
        public void bind(Weather$DayWeather dayWeather) {
            Weather$LMWeatherRealTimeEntity realTimeWeather = dayWeather.realTimeWeather;
            if (realTimeWeather == null) {
                binding.tvDay.setText(null);
                binding.tvDate.setText(null);
                binding.ivWeatherIcon.setImageDrawable(null);
                binding.tvWeather.setText(null);
                binding.tvTemperature.setText(null);
                binding.container.setSelected(false);
                return;
            }
            binding.tvDay.setText(realTimeWeather.dayName);
            binding.tvDate.setText(realTimeWeather.date);
            // AqiManager maps the weather code to an icon entry, and that entry's resource id is
            // drawn here.
            binding.ivWeatherIcon.setImageResource(AqiManager.getInstance().getIcon(realTimeWeather.weatherCode).getResId());
            binding.tvWeather.setText(realTimeWeather.weatherDesc);
            binding.tvTemperature.setText(realTimeWeather.minTemperature + "-" + realTimeWeather.maxTemperature + "°");

            // Highlight the row for today
            boolean selected = TextUtils.equals("今天", realTimeWeather.dayName);
            // The container's selected state is set to true or false on every bind, so a recycled
            // row never keeps the highlight from the day it showed before.
            binding.container.setSelected(selected);
            binding.tvDay.setSelected(selected);
            binding.tvDate.setSelected(selected);
            binding.tvWeather.setSelected(selected);
            binding.tvTemperature.setSelected(selected);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    public void updateDays(List<Weather$DayWeather> dayWeathers) {
        // clear followed by addAll replaces the whole list, and notifyDataSetChanged then rebinds
        // every row, since no per-item changes are computed.
        days.clear();
        days.addAll(dayWeathers);
        notifyDataSetChanged();
    }

}
