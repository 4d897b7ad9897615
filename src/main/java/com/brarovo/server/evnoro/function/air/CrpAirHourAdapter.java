/*
 * Adapts a list of hourly air quality entries for a RecyclerView and shows at most the first six.
 * Each row shows the numeric AQI, the AqiManager level's name on that level's indicator
 * background, and the entry's updateTime passed through DateTimeUtils.formatRelativeTime.
 */
package com.brarovo.server.evnoro.function.air;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.evnoro.binding.DialogHeaderBinding;

import com.brarovo.server.evnoro.utils.AqiManager;
import com.brarovo.server.evnoro.utils.DateTimeUtils;

import java.util.ArrayList;

import nano.Weather$LMAirQualityEntity;

public class CrpAirHourAdapter extends RecyclerView.Adapter<CrpAirHourAdapter.CrpAirHourViewHolder> {

    public ArrayList<Weather$LMAirQualityEntity> items = new ArrayList<>();

    @NonNull
    @Override
    public CrpAirHourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogHeaderBinding binding = DialogHeaderBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new CrpAirHourViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CrpAirHourViewHolder holder, int position) {
        // The positions passed in are below getItemCount, so they stay within the first six
        // entries of items.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows: a list of 24 entries shows positions 0 to 5 only, and a list of 4
        // shows all 4.
        return Math.min(items.size(), 6);
    }

    public void setItems(ArrayList<Weather$LMAirQualityEntity> items) {
        // A null list leaves the adapter empty without touching the list set before; otherwise the
        // caller's list is kept by reference, so later changes to it show after the next notify.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public static class CrpAirHourViewHolder extends RecyclerView.ViewHolder {

        public DialogHeaderBinding binding;

        public CrpAirHourViewHolder(DialogHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Weather$LMAirQualityEntity item) {
            binding.centerText.setText(String.valueOf(item.aqi));
            // The level is looked up from the same aqi value that is shown as text, so the label
            // and the number always agree.
            AqiManager.AqiLevel level = AqiManager.getInstance().getLevel(item.aqi);
            binding.startText.setText(level.getName());
            binding.startText.setBackgroundResource(level.getIndicatorRes());
            bindDescription(item);
        }

        public final void bindDescription(Weather$LMAirQualityEntity item) {
            // Only the end text depends on updateTime; the other two views depend on aqi alone.
            binding.endText.setText(DateTimeUtils.formatRelativeTime(item.updateTime));
        }
    }
}
