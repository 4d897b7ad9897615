/*
 * Resolves the form's views under the root when the binding is built. The included toolbar gets
 * its own binding through DataBindingUtil.bind, and the two inputs are plain id lookups.
 * Subclasses must supply setViewModel to connect a LoginViewModel.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarovo.server.evnoro.R;

import app.evnoro.model.LoginViewModel;

/**
 * The feedback form: its toolbar, the contact and content inputs, bound to a LoginViewModel.
 */
public abstract class BaseEditBinding extends StaticBinding {
    @NonNull
    public final ItemImageTextBinding includeBar;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final EditText secondaryInputView;

    protected BaseEditBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // bind returns the binding for the included layout's root, so the toolbar's own fields are
        // reached through includeBar.
        this.includeBar = DataBindingUtil.bind(root.findViewById(R.id.include_bar));
        this.inputView = root.findViewById(R.id.input_view);
        this.secondaryInputView = root.findViewById(R.id.secondary_input_view);
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
