/*
 * Finds the add button under the root once, when the binding is built, so callers can attach its
 * click handler; being public and concrete, it can be constructed directly.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarovo.server.evnoro.R;

/**
 * The add-city dialog: its message and the button that opens the add-city page.
 */
public class CountBinding extends StaticBinding {
    @NonNull
    public final View addButton;

    public CountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.addButton = root.findViewById(R.id.add_button);
    }
}
