/*
 * Declares three header text views for a data-binding layout and provides static inflaters for it.
 * The constructor keeps the negative, title and positive views as startText, centerText and
 * endText. The inflate overloads ask the data-binding library to build the binding for the
 * crp_adapter_air_main_aqi_item layout.
 */
package app.evnoro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.widget.MediumBoldTextView;

public abstract class DialogHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView startText;
    @NonNull
    public final MediumBoldTextView centerText;
    @NonNull
    public final TextView endText;

    public DialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView negative
        , MediumBoldTextView title
        , TextView positive
    ) 
    {
            super(_bindingComponent, _root, _localFieldCount);
        this.startText = negative;
        this.centerText = title;
        this.endText = positive;
    }
    @NonNull
    public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent ) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against a container.
        return (DialogHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crp_adapter_air_main_aqi_item, null, false, bindingComponent);
    }
}
