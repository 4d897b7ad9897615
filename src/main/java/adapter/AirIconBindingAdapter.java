/*
 * Gives layouts an airIcon attribute; the data-binding runtime calls the static method to set the
 * ImageView's drawable from a resource id.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

/**
 * Shows the air-quality level icon; 0 (no summary yet) clears it.
 */
public class AirIconBindingAdapter {
    @BindingAdapter("airIcon")
    public static void bindIcon(ImageView view, @DrawableRes int icon) {
        view.setImageResource(icon);
    }
}
