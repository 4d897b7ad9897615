/*
 * Looks up the page's top bar, back button, index list and network state view by id once, in the
 * constructor. The class is abstract, so a concrete subclass is what gets built.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.widget.CrpNetworkStateView;

/**
 * The life-index page: toolbar, the list of today's indices and its loading or error state.
 */
public abstract class LifeIndexDetailBinding extends StaticBinding {
    @NonNull
    public final View topBar;
    @NonNull
    public final View backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CrpNetworkStateView stateView;

    protected LifeIndexDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.topBar = root.findViewById(R.id.top_bar);
        this.backButton = root.findViewById(R.id.back_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // Through stateView the page switches between loading, loaded and failed with
        // CrpNetworkStateView.setState.
        this.stateView = root.findViewById(R.id.state_view);
    }
}
