/*
 * Adds no fields or behaviour of its own; the constructor passes the component and root view
 * straight up to BaseHeaderBinding.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_item_detail_date_layout.
 */
public class HeaderBinding extends BaseHeaderBinding {
    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
