/*
 * Concrete and public so it can be constructed; it forwards the component and root unchanged to
 * NewsWebBinding and adds no views or state.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout activity_news_layout.
 */
public class ActivityNewsLayoutBinding extends NewsWebBinding {
    public ActivityNewsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
