/*
 * Gives the abstract ActionDialogBinding a public constructor, so the turn-off dialog's binding
 * can be built with both buttons already resolved.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_dialog_charging_lock_close.
 */
public class CrpDialogChargingLockCloseBinding extends ActionDialogBinding {
    public CrpDialogChargingLockCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
