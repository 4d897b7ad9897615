/*
 * Finds the tab container and the bottom navigation under the root when the binding is built. Both
 * are typed, so callers can add children to the container and listen on the navigation without
 * casts.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main page: the tab container and the bottom navigation.
 */
public abstract class CrpMainBinding extends StaticBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    protected CrpMainBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.container = root.findViewById(R.id.container);
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
    }
}
