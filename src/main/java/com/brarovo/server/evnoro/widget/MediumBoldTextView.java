/*
 * Changes the text paint once, in the two-argument constructor that layout inflation uses.
 */
package com.brarovo.server.evnoro.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn between regular and bold: the glyphs get a thin stroke around their fill.
 */
public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // The stroke width is in pixels, so the thickening looks lighter on denser screens.
        getPaint().setStrokeWidth(0.8f);
    }
}
