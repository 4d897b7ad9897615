/*
 * Finds the description text and the request button by id once, when the binding is built. The
 * dialog can then set the text and the button's click without searching the view tree again.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

/**
 * The single-permission dialog: why the permission is needed and the button that asks for it.
 */
public abstract class SinglePermissionDialogBinding extends StaticBinding {
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView btn;

    protected SinglePermissionDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.desc = root.findViewById(R.id.desc);
        this.btn = root.findViewById(R.id.btn);
    }
}
