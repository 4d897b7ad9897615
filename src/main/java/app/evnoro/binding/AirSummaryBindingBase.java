/*
 * Keeps the share page's views as final fields, received by position from a generated subclass's
 * constructor, so screen code can fill the card's texts and attach the buttons' handlers without
 * looking views up.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The share page: the weather card that is saved as a picture, and the back, share and open
 * buttons. The parameters come in the order AirSummaryBindingImpl passes them.
 */
public abstract class AirSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final ConstraintLayout shareContent;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView openButton;
    @NonNull
    public final TextView airText;
    @NonNull
    public final TextView conditionText;

    /**
     * Seven of the arguments are TextViews, so the compiler cannot catch two that are swapped;
     * each field takes whatever sits in its argument position, and a swap would put, for example,
     * the city name into the temperature view.
     */
    public AirSummaryBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView background
        , TextView back
        , View divider
        , ConstraintLayout card
        , TextView city
        , TextView share
        , TextView temperature
        , TextView open
        , TextView caption
        , TextView air
        , TextView condition) {
        // The local field count passes through to ViewDataBinding, which sizes its observer table
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.shareContent = card;
        this.cityText = city;
        this.shareButton = share;
        this.temperatureText = temperature;
        this.openButton = open;
        this.airText = air;
        this.conditionText = condition;
    }
}
