/*
 * Lets layout XML set a CrpPollutantItemView's reading through the pollutantNum data binding
 * attribute, which forwards the number to setValue.
 */
package com.brarovo.server.evnoro.function.air;

import androidx.databinding.BindingAdapter;

import com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView;

public class PollutantBindingAdapter {

    @BindingAdapter(value = "pollutantNum", requireAll = false)
    public static void bindPollutantValue(CrpPollutantItemView view, Number value) {
        view.setValue(value);
    }
}
