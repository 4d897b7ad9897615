/*
 * Returns a new ARGB_8888 bitmap holding what the view draws.
 */
package com.brarovo.server.evnoro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap of its size.
 */
public class ScreenshotUtils {
    public static Bitmap capture(View view) {
        // Clamps both sides to at least 1 pixel, since createBitmap throws on a zero width or
        // height, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
