/*
 * Inflates its own state layout into itself and toggles three parts by the state code: the whole
 * view, the loading part and the failed part. The static setters take the view as an argument, and
 * showLoading and showError route through them.
 */
package com.brarovo.server.evnoro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brarovo.server.evnoro.R;

import app.evnoro.binding.BaseOrderDetailBinding;

/**
 * Covers a page while its data loads (state 1), steps aside once it is loaded (state 2) and shows
 * the failed state (3), whose tap goes to the listener given.
 */
public class CrpNetworkStateView extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;

    private final BaseOrderDetailBinding binding;

    public CrpNetworkStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crp_common_state_network, this, true);
    }

    public static void setState(CrpNetworkStateView view, int state) {
        // For example, state 2 hides the view and both parts, and state 3 shows the view and
        // failedView but hides loadingView. Any code other than 1, 2 or 3 hides everything.
        view.setVisibility(state == STATE_LOADING || state == STATE_FAILED ? VISIBLE : GONE);
        view.binding.loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        view.binding.failedView.setVisibility(state == STATE_FAILED ? VISIBLE : GONE);
    }

    /**
     * A null listener clears the tap handler.
     */
    public static void setStateClickListener(CrpNetworkStateView view, @Nullable View.OnClickListener listener) {
        view.binding.failedView.setOnClickListener(listener);
    }

    public void showLoading() {
        setState(this, STATE_LOADING);
    }

    public void showError() {
        setState(this, STATE_FAILED);
    }
}
