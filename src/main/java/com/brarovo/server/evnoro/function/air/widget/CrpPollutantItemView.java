/*
 * Shows one pollutant entry. Its title comes from the pollutantTitle XML attribute, and its value
 * is set at runtime through setValue.
 */
package com.brarovo.server.evnoro.function.air.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.evnoro.binding.CrpPollutantItemBinding;

import com.brarovo.server.evnoro.R;

public class CrpPollutantItemView extends LinearLayoutCompat {

    public CrpPollutantItemBinding binding;

    public CrpPollutantItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The binding must exist before readAttributes, because readAttributes writes into
        // binding.title.
        initBinding(context);

        readAttributes(context, attrs);
    }

    public final void initBinding(Context context) {
        // With attachToParent set to true, the inflated root is added as a child of this view.
        binding = CrpPollutantItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CrpPollutantItemView);
        // An absent or empty title keeps the layout's own text.
        String titleText = attributes.getString(R.styleable.CrpPollutantItemView_pollutantTitle);
        if (!TextUtils.isEmpty(titleText)) {
            binding.title.setText(titleText);
        }
        attributes.recycle();
    }

    public void setValue(Number value) {
        // String.valueOf turns 35 into "35" and 2.5 into "2.5"; a null value shows as the text
        // null.
        binding.value.setText(String.valueOf(value));
    }
}
