/*
 * Passes the component and root straight to SinglePermissionDialogBinding through a public
 * constructor, adding no views or state.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_dialog_permission_location.
 */
public class CrpDialogPermissionLocationBinding extends SinglePermissionDialogBinding {
    public CrpDialogPermissionLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
