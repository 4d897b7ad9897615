/*
 * Shows the life-index suggestions as a list of rows, each with an icon and name looked up from
 * the suggestion plus the suggestion's own title. updateSuggestions swaps in a new list and
 * redraws all rows, which are then bound on demand from the adapter's copy.
 */
package com.brarovo.server.evnoro.function.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.evnoro.binding.SuggestionItemBinding;

import java.util.ArrayList;
import java.util.List;

import nano.Weather$LMLiveSuggestionEntity;

/**
 * 生活指数适配器
 */
public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionHolder> {

    public final LayoutInflater inflater;
    public final List<Weather$LMLiveSuggestionEntity> suggestions = new ArrayList<>();

    public SuggestionAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionHolder(SuggestionItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
        // A position past the end of the list leaves the row unbound; unlike the day list, no
        // lower bound is checked here.
        if (position >= suggestions.size()) {
            return;
        }
        holder.bind(suggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    public void updateSuggestions(List<Weather$LMLiveSuggestionEntity> newSuggestions) {
        suggestions.clear();
        // The entries are copied into the adapter's own list, so the caller may reuse or change
        // its list afterwards.
        suggestions.addAll(newSuggestions);
        notifyDataSetChanged();
    }

    public static class SuggestionHolder extends RecyclerView.ViewHolder {

        public SuggestionItemBinding binding;

        public SuggestionHolder(@NonNull SuggestionItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(Weather$LMLiveSuggestionEntity suggestion) {
            // The view model's lookup turns the suggestion into an entity that supplies the icon
            // resource and the shown name; the title comes straight from the suggestion.
            CrpWeatherDetailsViewModel.SuggestionLookup.LifeIndexEntity lifeIndexEntity = CrpWeatherDetailsViewModel.SuggestionLookup.findLifeIndex(suggestion);
            binding.ivIcon.setImageResource(lifeIndexEntity.getDrawableResId());
            binding.tvTitle.setText(suggestion.title);
            binding.tvName.setText(lifeIndexEntity.getName());
        }

    }
}
