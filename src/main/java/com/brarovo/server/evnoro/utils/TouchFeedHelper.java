/*
 * Sets one touch listener that changes only the view's alpha, replacing any touch listener the
 * view had.
 */
package com.brarovo.server.evnoro.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dims a view while it is pressed, so a tap is felt; the touch still reaches the view's clicks.
 */
public class TouchFeedHelper {
    @SuppressLint("ClickableViewAccessibility")
    public static void attach(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            // Cancel also restores full alpha, so an aborted gesture never leaves the view dim.
            if (action == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }
}
