/*
 * Holds no views itself; its public constructor forwards the component and root to FormBinding
 * unchanged.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The logout dialog: its message and its two buttons, as in the confirm dialog.
 */
public class CrpDialogUnsubscribeBinding extends FormBinding {
    public CrpDialogUnsubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
