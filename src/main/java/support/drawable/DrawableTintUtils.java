/*
 * Builds a PorterDuff color filter from a tint list, for a drawable in its current state.
 */
package support.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DrawableTintUtils {

    @Nullable
    public static PorterDuffColorFilter createTintFilter(
            @NonNull Drawable drawable, @Nullable ColorStateList compatTint, @Nullable PorterDuff.Mode mode) {
        // A missing tint or a missing mode means no filter, so the caller gets null.
        if (compatTint == null || mode == null) {
            return null;
        }
        // The color is picked for the drawable's current state set; if the list has no match for
        // it, the color falls back to transparent.
        int color = compatTint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, mode);
    }

}
