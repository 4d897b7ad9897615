/*
 * Declares nothing itself; the constructor only hands the component and root view to
 * BaseListBinding.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_activity_add_city.
 */
public class ListBinding extends BaseListBinding {
    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
