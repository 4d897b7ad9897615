/*
 * Serves as the settings menu. Most row clicks report an analytics event and then navigate. The
 * policy, authority, personal info and third-party rows open JGNewsWebActivity, using the row's
 * own text as the URL and a string resource as the title. The ad config row opens
 * CrpAdSetUpActivity and feedback opens CrpFeedBackActivity. The disclaimer row shows a
 * LogoutDialog. The debug rows are made visible only when DeviceModelUtils.isAllowedModel passes.
 * showDebugInfo runs the same check before building a text dump of display, build, channel, ID,
 * preference and attribution values for an AlertDialog.
 */
package com.brarovo.server.evnoro.function.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.function.webview.JGNewsWebActivity;
import com.brarovo.server.evnoro.utils.DeviceModelUtils;
import com.lbe.attribute.AttributionManager;
import com.lbe.matrix.SystemInfo;
import com.lbe.matrix.UserDimension;
import com.lbe.policy.PolicyManager;
import com.meet.module_base.BaseApp;
import com.meet.module_base.ChannelUtil;

import analytics.EventReporter;

import prefs.PreferenceStore;

import logging.DebugLogger;

import app.ui.DefaultViewModel;

import app.evnoro.binding.CrpSettingBinding;

import dialog.LogoutDialog;

public class CrpSettingActivity extends CrpBaseActivity<DefaultViewModel, CrpSettingBinding> {

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_setting;
    }

    public void initViews() {
        SystemInfo.addStatusBarPadding(binding.titleBar.getRoot());
        binding.titleBar.titleText.setText(R.string.setting);
        binding.titleBar.iconView.setOnClickListener(this::onBackClicked);
        binding.privacyPolicyItem.setOnClickListener(this::onPrivacyPolicyClicked);
        binding.servicePolicyItem.setOnClickListener(this::onServicePolicyClicked);
        // The debug listener is attached on every device. Only the visibility change below depends
        // on the model check.
        binding.debugInfoItem.setOnClickListener(this::onDebugInfoClicked);

        binding.applicationAuthorityItem.setOnClickListener(this::onApplicationAuthorityClicked);
        binding.personalInfoItem.setOnClickListener(this::onPersonalInfoClicked);
        binding.thirdPartyServiceItem.setOnClickListener(this::onThirdPartyServiceClicked);

        binding.disclaimerItem.setOnClickListener(this::onDisclaimerClicked);
        binding.feedbackItem.setOnClickListener(this::onFeedbackClicked);
        // Reported from initViews, so it fires on each onCreate, including when the activity is
        // recreated.
        EventReporter.report("event_setting_page_show");

        // Debug entries are only shown on allowed device models
        if (DeviceModelUtils.isAllowedModel()) {
            binding.debugInfoItem.setVisibility(View.VISIBLE);
            binding.debugExtraView.setVisibility(View.VISIBLE);
        }

        initAdConfigEntry();
    }

    public final void initAdConfigEntry() {
        // Unlike the debug rows, the ad config row is made VISIBLE on every device.
        binding.adConfigLayout.setVisibility(View.VISIBLE);
        binding.adConfigItem.setOnClickListener(this::onAdConfigClicked);
    }

    private void onDisclaimerClicked(View view) {
        // No analytics event is reported for this row.
        new LogoutDialog().showDialog(this, "");
    }

    private void onFeedbackClicked(View view) {
        EventReporter.report("event_setting_feedback_click");
        // Plain explicit intent with no flags, so each click stacks a new feedback screen. The ad
        // config row instead uses start, which sets CLEAR_TOP.
        startActivity(new Intent(this, CrpFeedBackActivity.class));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onPrivacyPolicyClicked(View view) {
        EventReporter.report("event_privacy_policy_click");
        // The URL is the row's displayed text, so whatever text the layout gives privacyPolicyItem
        // is what gets loaded. The launch context is the application instance from BaseApp, not
        // this activity.
        openWebPage(BaseApp.getInstance(), binding.privacyPolicyItem.getText().toString(), getString(R.string.crp_privacy_policy_title));
    }

    private void onServicePolicyClicked(View view) {
        EventReporter.report("event_service_policy_click");
        openWebPage(BaseApp.getInstance(), binding.servicePolicyItem.getText().toString(), getString(R.string.crp_service_policy_title));
    }

    private void onDebugInfoClicked(View view) {
        showDebugInfo(this);
    }

    private void onApplicationAuthorityClicked(View view) {
        EventReporter.report("event_application_authority_click");
        // Same pattern as the policy rows: the row text is the URL and a string resource is the
        // title.
        openWebPage(BaseApp.getInstance(), binding.applicationAuthorityItem.getText().toString(), getString(R.string.crp_authority_list_title));
    }

    private void onPersonalInfoClicked(View view) {
        EventReporter.report("event_individual_information_click");
        openWebPage(BaseApp.getInstance(), binding.personalInfoItem.getText().toString(), getString(R.string.crp_personal_info_collect_title));
    }

    private void onThirdPartyServiceClicked(View view) {
        EventReporter.report("event_third_party_service_click");
        openWebPage(BaseApp.getInstance(), binding.thirdPartyServiceItem.getText().toString(), getString(R.string.crp_third_part_title));
    }

    private void onAdConfigClicked(View view) {
        EventReporter.report("event_ad_config_click");
        // Goes through the static start, which adds CLEAR_TOP so an existing ad settings screen is
        // reused.
        CrpAdSetUpActivity.start(this);
    }

    public final void showDebugInfo(Context context) {
        // The model is checked again here, so calling this method on a model that is not allowed
        // shows nothing.
        if (DeviceModelUtils.isAllowedModel()) {
            StringBuffer builder = new StringBuffer();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Each entry is one "Label:value" line ending in a newline. For example, a screen 1080
            // pixels wide gives "ScreenWidth:1080".
            builder.append("ScreenWidth:").append(metrics.widthPixels).append("\n");
            builder.append("ScreenHeight:").append(metrics.heightPixels).append("\n");
            builder.append("ScreenDensity:").append(metrics.density).append("\n");
            builder.append("DensityDPI:").append(metrics.densityDpi).append("\n");
            String version = "1.0.220422.952";
            builder.append("VersionName:").append(version).append("\n");
            int versionCode = 1;
            builder.append("VersionCode:").append(versionCode).append("\n");
            builder.append("Channel:").append(ChannelUtil.getChannel()).append("\n");
            builder.append("GoogleADID:").append(SystemInfo.getAdvertisingId(context)).append("\n");
            builder.append("UserDimen:").append(UserDimension.getDimension(context)).append("\n");
            builder.append("AndroidID:").append(SystemInfo.getAndroidId(context)).append("\n");
            builder.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n");
            builder.append("Build.MODEL:").append(Build.MODEL).append("\n");
            builder.append("Build.PRODUCT:").append(Build.PRODUCT).append("\n");
            builder.append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n");
            builder.append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n");
            builder.append("policy version code:").append(PolicyManager.get().getVersion()).append("\n");
            // Both flags default to true when their key is absent. key_is_verify is the same key
            // the permissions screen uses to hide hideOnVerifyView.
            builder.append("Re:").append(PreferenceStore.getInstance(BaseApp.getInstance()).getPreferences().getBoolean("key_is_verify", true)) .append("\n");
            builder.append("pause_lazarus:").append(PreferenceStore.getInstance(BaseApp.getInstance()).getPreferences().getBoolean("key_pause_lazarus", true)) .append("\n");
            AttributionManager.AttributionInfo attributionInfo = AttributionManager.getAttribution(context);

            // Without attribution, only the source line is added with the text "null"; the
            // adSiteId and adCampaignId lines are left out.
            if (attributionInfo != null) {
                builder.append("Attribution media source:").append(attributionInfo.mediaSource).append("\n");
                builder.append("Attribution media adSiteId:").append(attributionInfo.adSiteId).append("\n");
                builder.append("Attribution media adCampaignId:").append(attributionInfo.adCampaignId).append("\n");
            } else {
                builder.append("Attribution media source:").append("null").append("\n");
            }
            // setMessage accepts the StringBuffer as a CharSequence. The builder needs a context
            // that can show a window, which is the activity here.
            new AlertDialog.Builder(context).setMessage(builder).show();
            // The Android ID is also written to the debug log after the dialog is shown.
            DebugLogger.log("androidId:" + SystemInfo.getAndroidId(context));
        }
    }

    public final void openWebPage(Context context, String url, String title) {
        // launch takes the title before the URL, the reverse of this method's own parameter order.
        JGNewsWebActivity.launch(context, title, url);
    }
}
