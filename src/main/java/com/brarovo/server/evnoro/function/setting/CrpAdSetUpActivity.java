package com.brarovo.server.evnoro.function.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;

import app.evnoro.binding.CrpAdSetUpBinding;

import app.ui.DefaultViewModel;

import com.lbe.uniads.UniAdsManager;

import analytics.EventReporter;

import prefs.AppPreferences;

/**
 * Settings screen with a single switch. Its state is kept in the "is_show_allow_recommend_switch"
 * preference, which counts as on when the key is unset.
 */
public class CrpAdSetUpActivity extends CrpBaseActivity<DefaultViewModel, CrpAdSetUpBinding> {

    public boolean allowRecommend = AppPreferences.prefs.getBoolean("is_show_allow_recommend_switch", true);

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @MainThread
    public static void start(Context context) {
        Intent intent = new Intent(context, CrpAdSetUpActivity.class);
        // With CLEAR_TOP, if this screen is already in the task, the screens above it are closed
        // rather than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void initViews() {
        binding.backButton.setOnClickListener(this::onBackClicked);

        // This does more than draw the switch: every time the screen opens, the stored state is
        // passed to the ad manager and written back to the preference.
        updateSwitchState(allowRecommend);

        binding.switchContainer.setOnClickListener(this::onSwitchClicked);

        EventReporter.report("event_ad_config_page_show");
    }

    private void onSwitchClicked(View view) {
        // updateSwitchState changes allowRecommend, so the report below sends the new state, not
        // the old one.
        if (allowRecommend) {
            updateSwitchState(false);
        } else {
            updateSwitchState(true);
        }
        EventReporter.reportWithParam("event_ad_config_switch_click", "state", allowRecommend ? "on" : "off");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_ad_setup;
    }

    /**
     * The ad manager gets state as its personalized-ads choice. The field and the preference are
     * set last, after the views. The parameter is a boxed Boolean, so passing null throws when it
     * is unboxed.
     */
    public final void updateSwitchState(Boolean state) {
        if (state) {
            binding.switchStatusText.setText(String.format(getString(R.string.ads_setting_enable), getString(R.string.ads_setting_on)));
            binding.switchIcon.setImageResource(R.mipmap.crp_ic_toggle_on);
            UniAdsManager.getInstance().setPersonalized(true);
        } else {
            binding.switchStatusText.setText(String.format(getString(R.string.ads_setting_enable), getString(R.string.ads_setting_off)));
            binding.switchIcon.setImageResource(R.mipmap.crp_ic_toggle_off);
            UniAdsManager.getInstance().setPersonalized(false);
        }
        allowRecommend = state;
        AppPreferences.prefs.putBoolean("is_show_allow_recommend_switch", state);
    }

}
