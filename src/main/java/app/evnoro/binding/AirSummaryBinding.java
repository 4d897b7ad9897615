/*
 * Base binding for the air summary layout: it passes the local field count to ViewDataBinding and
 * keeps the two TextViews given to its constructor as iconView and titleText.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AirSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView iconView;
    @NonNull
    public final android.widget.TextView titleText;


    public AirSummaryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView icon
        , android.widget.TextView title) {
            super(_bindingComponent, _root, _localFieldCount);
        this.iconView = icon;
        this.titleText = title;
    }
}
