/*
 * CrpAdSetUpBinding is abstract with a protected constructor, so this public subclass is what
 * makes the ad setting layout constructible; it adds no views.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for layout crp_activity_ad_setup.
 */
public class CrpActivityAdSetupBinding extends CrpAdSetUpBinding {
    public CrpActivityAdSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
