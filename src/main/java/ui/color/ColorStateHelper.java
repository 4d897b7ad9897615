/*
 * Builds derived ColorStateLists by sampling a source list at fixed state combinations, and the
 * result depends on whether the platform is Lollipop or later. The static initializer creates
 * every state array once. buildColorStateList calls getStateColor for each sample. On Lollipop and
 * later it produces two entries (selected, and everything else), and getStateColor doubles each
 * sampled alpha. On older versions it produces ten entries, where plain selected and the fallback
 * are transparent. The remaining helpers supply a non-null list for a null input and test whether
 * a state set is both enabled and interactive.
 */
package ui.color;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ColorStateHelper {
    /**
     * Evaluated once at class load. It decides both the shape of the built list and whether
     * sampled alpha is doubled.
     */
    public static final boolean isLollipop;
    public static final int[] pressedState;
    public static final int[] hoveredFocusedState;
    public static final int[] focusedState;
    public static final int[] hoveredState;
    public static final int[] selectedPressedState;
    public static final int[] selectedHoveredFocusedState;
    public static final int[] selectedFocusedState;
    public static final int[] selectedHoveredState;
    public static final int[] selectedState;
    public static final int[] enabledPressedState;
    @VisibleForTesting
    public static final String TAG;

    public static @NonNull
    ColorStateList buildColorStateList(@Nullable ColorStateList colorStateList) {
        if (isLollipop) {
            // The first matching spec wins, so selectedState must come before StateSet.NOTHING,
            // which is empty and matches anything. Selected views get the color sampled at
            // selected+pressed, and all others get the color sampled at pressed.
            return new ColorStateList(new int[][]{selectedState, StateSet.NOTHING},
                    new int[]{
                            getStateColor(colorStateList, selectedPressedState),
                            getStateColor(colorStateList, pressedState)
                    });
        } else {
            // Specs run from most to least specific because the first match wins. For example, a
            // selected, pressed view matches selectedPressedState before selectedState. A selected
            // view with no press, hover or focus falls through to selectedState and gets
            // transparent.
            return new ColorStateList(new int[][]{selectedPressedState,
                    selectedHoveredFocusedState,
                    selectedFocusedState,
                    selectedHoveredState,
                    selectedState,
                    pressedState,
                    hoveredFocusedState,
                    focusedState,
                    hoveredState,
                    StateSet.NOTHING},
                    new int[]{
                            getStateColor(colorStateList, selectedPressedState),
                            getStateColor(colorStateList, selectedHoveredFocusedState),
                            getStateColor(colorStateList, selectedFocusedState),
                            getStateColor(colorStateList, selectedHoveredState),
                            Color.TRANSPARENT,
                            getStateColor(colorStateList, pressedState),
                            getStateColor(colorStateList, hoveredFocusedState),
                            getStateColor(colorStateList, focusedState),
                            getStateColor(colorStateList, hoveredState),
                            Color.TRANSPARENT
                    });
        }
    }

    public static @ColorInt
    int getStateColor(@Nullable ColorStateList colorStateList, int[] stateSet) {
        // A null list yields transparent. Otherwise the list's default color is used when no spec
        // in it matches stateSet.
        int color = Color.TRANSPARENT;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        }
        // Only on Lollipop and later is the sampled alpha doubled.
        if (isLollipop) {
            return doubleAlpha(color);
        } else {
            return color;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static @ColorInt
    int doubleAlpha(@ColorInt int color) {
        // RGB is kept and alpha is doubled with a cap at 255. For example, alpha 64 becomes 128,
        // while alpha 200 would give 400 and is capped at 255.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static @NonNull
    ColorStateList orDefaultColorStateList(@Nullable ColorStateList colorStateList) {
        // A null input becomes a single transparent color, so callers get a non-null list.
        ColorStateList res = colorStateList != null ? colorStateList : ColorStateList.valueOf(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= 27) {
            int baseAlpha = Color.alpha(res.getDefaultColor());
            if (baseAlpha == 0) {
                Color.alpha(res.getColorForState(enabledPressedState, Color.TRANSPARENT));
            }
        }
        return res;
    }

    public static boolean isInteractiveEnabled(@NonNull int[] stateSet) {
        boolean isEnabled = false;
        boolean isInteractive = false;

        // Enabled sets one flag, and focused, pressed or hovered sets the other; both must be set.
        // For example, {enabled, pressed} gives true, {pressed} alone gives false and {enabled,
        // selected} gives false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                isInteractive = true;
            }
        }

        return isEnabled && isInteractive;
    }

    static {
        // Runs once at class load, before any method reads these arrays. Each array lists the
        // state attributes a view must all have for that sample to match.
        isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        pressedState = new int[]{android.R.attr.state_pressed};
        hoveredFocusedState = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
        focusedState = new int[]{android.R.attr.state_focused};
        hoveredState = new int[]{android.R.attr.state_hovered};
        selectedPressedState = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
        selectedHoveredFocusedState = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
        selectedFocusedState = new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
        selectedHoveredState = new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
        selectedState = new int[]{android.R.attr.state_selected};
        enabledPressedState = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
        TAG = ColorStateHelper.class.getSimpleName();
    }
}
