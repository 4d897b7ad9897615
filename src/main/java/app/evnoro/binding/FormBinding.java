/*
 * Finds the dialog's confirm and cancel views by id once, when the binding is built. It keeps them
 * in final fields so the dialog can set their click handlers.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarovo.server.evnoro.R;

/**
 * The confirm dialog: its message and its two buttons.
 */
public class FormBinding extends StaticBinding {
    @NonNull
    public final View confirmButton;
    @NonNull
    public final View cancelButton;

    public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }
}
