/*
 * Base binding for the air legend layout: it initialises ViewDataBinding with the local field
 * count, then keeps the ImageView and LinearLayout passed to its constructor as iconView and
 * container.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AirLegendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout container;


    public AirLegendBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout legendContainer
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel) {
            super(_bindingComponent, _root, _localFieldCount);
        this.iconView = icon;
        this.container = legendContainer;
    }
}
