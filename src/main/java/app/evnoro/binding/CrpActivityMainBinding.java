/*
 * CrpMainBinding is abstract with a protected constructor; this public subclass is what lets the
 * main layout's binding be created, and it adds nothing.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_activity_main.
 */
public class CrpActivityMainBinding extends CrpMainBinding {
    public CrpActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
