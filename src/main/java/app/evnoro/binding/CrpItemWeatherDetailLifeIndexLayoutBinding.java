/*
 * A public constructor that forwards the component and root unchanged to SuggestionItemBinding; it
 * adds no views or state of its own.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_item_weather_detail_life_index_layout.
 */
public class CrpItemWeatherDetailLifeIndexLayoutBinding extends SuggestionItemBinding {
    public CrpItemWeatherDetailLifeIndexLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
