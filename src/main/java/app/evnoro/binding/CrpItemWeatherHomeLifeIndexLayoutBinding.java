/*
 * Passes the component and root straight to LifeIndexItemBinding through a public constructor,
 * adding no views or state of its own.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_item_weather_home_life_index_layout.
 */
public class CrpItemWeatherHomeLifeIndexLayoutBinding extends LifeIndexItemBinding {
    public CrpItemWeatherHomeLifeIndexLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
