/*
 * Looks up the add-city page's views once, under the root, when the binding is built; rootLayout
 * is the root itself and the rest are found by id, so each of those ids must exist in the layout.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.R;

/**
 * The add-city page: the level header, the place grid and the ways out.
 */
public abstract class BaseListBinding extends StaticBinding {
    @NonNull
    public final View rootLayout;
    @NonNull
    public final View primaryTextView;
    @NonNull
    public final View avatarView;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View timeView;
    @NonNull
    public final RecyclerView recyclerView;

    protected BaseListBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.rootLayout = root;
        this.primaryTextView = root.findViewById(R.id.primary_text_view);
        this.avatarView = root.findViewById(R.id.avatar_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        // Only nameView and recyclerView have specific types; the other fields are plain Views, so
        // callers must cast them to use anything beyond View methods.
        this.nameView = root.findViewById(R.id.name_view);
        this.timeView = root.findViewById(R.id.time_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
