/*
 * Shows at most four life-index suggestions as grid cards; every tap calls back into
 * HomeFragment.openLifeIndexDetail. setSuggestions replaces the adapter's own list with the first
 * four entries and rebinds everything. Each holder takes its icon and name from SuggestionLookup
 * and the brief text from the entity's title. Each of the four positions gets a fixed background
 * and text color.
 */
package com.brarovo.server.evnoro.function.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.details.CrpWeatherDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import nano.Weather$LMLiveSuggestionEntity;

import app.evnoro.binding.LifeIndexItemBinding;

public final class LifeIndexAdapter extends RecyclerView.Adapter<LifeIndexAdapter.LifeIndexViewHolder> {

    public final List<Weather$LMLiveSuggestionEntity> suggestions = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * One listener instance is built in the constructor, holds the fragment, and is shared by
     * every item.
     */
    public final View.OnClickListener itemClickListener;

    public LifeIndexAdapter(Context context, HomeFragment fragment) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openLifeIndexDetail();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull LifeIndexViewHolder holder, int position) {
        // Only the upper bound is checked before indexing the list.
        if (position >= suggestions.size()) {
            return;
        }

        // The same shared listener is assigned on every bind, so a recycled root view always
        // points at the fragment's detail action.
        holder.binding.getRoot().setOnClickListener(itemClickListener);
        holder.bindEntity(suggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @NonNull
    @Override
    public LifeIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifeIndexViewHolder(LifeIndexItemBinding.inflate(inflater, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    public void setSuggestions(List<Weather$LMLiveSuggestionEntity> suggestions) {
        this.suggestions.clear();
        // Caps at four, e.g. 7 suggestions keep indexes 0–3 and 2 keep both; a null list throws on
        // size().
        this.suggestions.addAll(suggestions.subList(0, Math.min(suggestions.size(), 4)));

        notifyDataSetChanged();
    }

    public static class LifeIndexViewHolder extends RecyclerView.ViewHolder {

        public LifeIndexItemBinding binding;

        public LifeIndexViewHolder(@NonNull LifeIndexItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindEntity(Weather$LMLiveSuggestionEntity entity) {
            // The lookup supplies the icon and display name, while the brief text comes straight
            // from the entity's title.
            CrpWeatherDetailsViewModel.SuggestionLookup.LifeIndexEntity lifeIndexEntity = CrpWeatherDetailsViewModel.SuggestionLookup.findLifeIndex(entity);
            binding.icon.setImageResource(lifeIndexEntity.getDrawableResId());
            binding.briefText.setText(entity.title);
            binding.nameText.setText(lifeIndexEntity.getName());
            // each of the first four positions has its own background and text color
            if (getBindingAdapterPosition() == 0) {
                binding.card.setBackgroundResource(R.drawable.weather_pink_background);
                binding.briefText.setTextColor(Color.parseColor("#FFFC3468"));
            } else if (getBindingAdapterPosition() == 1) {
                binding.card.setBackgroundResource(R.drawable.weather_orange_background);
                binding.briefText.setTextColor(Color.parseColor("#FFFC6834"));
            } else if (getBindingAdapterPosition() == 2) {
                binding.card.setBackgroundResource(R.drawable.green_background);
                binding.briefText.setTextColor(Color.parseColor("#FF159B54"));
            } else if (getBindingAdapterPosition() == 3) {
                binding.card.setBackgroundResource(R.drawable.weather_purple_background);
                binding.briefText.setTextColor(Color.parseColor("#FF5823D6"));
            }
        }
    }
}
