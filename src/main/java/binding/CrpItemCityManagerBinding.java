/*
 * Declares no view fields and is just a StaticBinding for its layout, with the component and root
 * passed straight to the base constructor.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.evnoro.binding.StaticBinding;

/**
 * The binding the mapper builds for layout crp_item_city_manager.
 */
public class CrpItemCityManagerBinding extends StaticBinding {
    public CrpItemCityManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
