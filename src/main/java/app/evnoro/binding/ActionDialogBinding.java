/*
 * Looks up the dialog's close and action buttons under the root once, when the binding is built,
 * so callers can attach listeners to them; both ids must be in the layout, because findViewById
 * returns null otherwise.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

/**
 * The charge-protect turn-off dialog: keep it on, or turn it off.
 */
public abstract class ActionDialogBinding extends StaticBinding {
    @NonNull
    public final View closeButton;
    @NonNull
    public final View actionButton;

    protected ActionDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.closeButton = root.findViewById(R.id.close_button);
        this.actionButton = root.findViewById(R.id.action_button);
    }
}
