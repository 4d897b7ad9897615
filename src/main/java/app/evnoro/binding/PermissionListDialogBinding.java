/*
 * Looks up the dialog's list and its button by id once, in the constructor. The dialog fills the
 * RecyclerView and sets up the button through these two final fields.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.R;

/**
 * The permission list dialog: the permissions not yet granted and the button that asks for them.
 */
public abstract class PermissionListDialogBinding extends StaticBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView btn;

    protected PermissionListDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.list = root.findViewById(R.id.list);
        this.btn = root.findViewById(R.id.btn);
    }
}
