/*
 * Finds the loading view and the failed view under the root when the binding is built, so callers
 * can act on each state's view directly.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarovo.server.evnoro.R;

/**
 * The network state view's content: the loading and the failed state.
 */
public class BaseOrderDetailBinding extends StaticBinding {
    @NonNull
    public final View loadingView;
    @NonNull
    public final View failedView;

    /**
     * Public and concrete, unlike the abstract bases, so it can be constructed directly with a
     * DataBindingComponent.
     */
    public BaseOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.failedView = root.findViewById(R.id.failed_view);
    }
}
