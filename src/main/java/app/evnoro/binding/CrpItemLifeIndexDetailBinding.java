/*
 * Declares no fields; it hands the component and root to StaticBinding, so callers get no direct
 * view references from it.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_item_life_index_detail.
 */
public class CrpItemLifeIndexDetailBinding extends StaticBinding {
    public CrpItemLifeIndexDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
