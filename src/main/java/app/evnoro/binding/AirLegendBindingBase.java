/*
 * Stores the four text views that a generated subclass resolves, taking them by position from its
 * constructor, so callers reach the title, the policy text and both buttons through final fields
 * without any lookups.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The privacy guide: its title, the policy text with its links, and the agree and deny buttons.
 * The parameters come in the order AirLegendBindingImpl passes them.
 */
public abstract class AirLegendBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView policyText;
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView denyButton;

    public AirLegendBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView icon
        , TextView title
        , TextView policy
        , TextView agree
        , TextView deny
        , TextView heading) {
        // The count is handed to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.policyText = policy;
        this.agreeButton = agree;
        this.denyButton = deny;
    }
}
