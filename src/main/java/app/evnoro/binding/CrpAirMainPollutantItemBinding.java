/*
 * Makes the abstract CrpPollutantItemBinding constructible, which is what the cast in
 * CrpPollutantItemBinding.inflate depends on; it adds nothing.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_air_main_pollutant_item.
 */
public class CrpAirMainPollutantItemBinding extends CrpPollutantItemBinding {
    public CrpAirMainPollutantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
