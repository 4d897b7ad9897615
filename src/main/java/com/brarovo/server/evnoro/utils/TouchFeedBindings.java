/*
 * Data binding adapter for the "openTouchFeed" attribute.
 */
package com.brarovo.server.evnoro.utils;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class TouchFeedBindings {
    @BindingAdapter(value = {"openTouchFeed"})
    public static void bindOpenTouchFeed(View view, boolean openTouchFeed) {
        // A false value does nothing, so it never detaches a helper that was attached earlier.
        if (openTouchFeed) {
            TouchFeedHelper.attach(view);
        }
    }
}
