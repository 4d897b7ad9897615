/*
 * Builds the settings/profile page. Each row gets a click handler that reports an analytics event
 * and opens a policy web page, a dialog or a settings activity. The page also tries once to load a
 * native video ad. onResume, onHiddenChanged (when the page is shown) and setUserVisibleHint(true)
 * all call loadAdIfVisible. That method requests the ad only while the fragment is resumed and
 * adRequested is false, and it sets the flag first, so later calls skip the load. A successful
 * load stores the ad's fragment in childFragment, and onHiddenChanged then passes hidden changes
 * on to it. showDebugInfo runs only on allowed device models and gathers screen, build,
 * identifier, preference and attribution values into an alert dialog.
 */
package app.evnoro.model;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.setting.CrpAdSetUpActivity;
import com.brarovo.server.evnoro.function.setting.CrpFeedBackActivity;
import com.brarovo.server.evnoro.function.setting.CrpPermissionsSettingActivity;
import com.brarovo.server.evnoro.function.webview.JGNewsWebActivity;
import com.brarovo.server.evnoro.utils.DeviceModelUtils;
import com.lbe.attribute.AttributionManager;
import com.lbe.matrix.SystemInfo;
import com.lbe.matrix.UserDimension;
import com.lbe.policy.PolicyManager;
import com.lbe.uniads.AdReference;
import com.lbe.uniads.UniAds;
import com.lbe.uniads.UniAdsManager;
import com.meet.module_base.BaseApp;
import com.meet.module_base.ChannelUtil;

import app.evnoro.binding.MeFragmentBinding;
import app.ui.BaseBindingFragment;
import app.ui.DefaultViewModel;

import analytics.EventReporter;

import prefs.PreferenceStore;

import logging.DebugLogger;

import ads.AdEventListener;
import ads.AdLoadListener;
import ads.AdLoader;
import ads.NativeAd;

import dialog.ConfirmDialog;
import dialog.LogoutDialog;

import adconfig.AdConfigReader;

public class MeFragment extends BaseBindingFragment<DefaultViewModel, MeFragmentBinding> {

    /**
     * Shared instance returned by getInstance; the public constructor can still create others.
     */
    public static MeFragment instance;
    /**
     * The loaded ad's fragment, stored through setChildFragment; stays null until a load succeeds
     * on a live activity.
     */
    public Fragment childFragment = null;
    /**
     * Hidden-state forwarding to childFragment happens only while this stays false.
     */
    public boolean childReady = false;
    /**
     * Set before the load starts and not cleared in this class, so at most one ad request is made,
     * even if that request fails.
     */
    public boolean adRequested = false;
    public MeFragment() {

    }

    /**
     * Lazy creation with no locking, so callers must stay on the main thread, as the annotation
     * states.
     */
    @MainThread
    @NonNull
    public static MeFragment getInstance() {
        if (instance == null) {
            instance = new MeFragment();
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.crp_fragment_mine;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the new hidden state on to the ad fragment, then tries the ad load when the page
        // becomes visible.
        if (childFragment != null && !childReady) {
            childFragment.onHiddenChanged(hidden);
        }
        if (!hidden) {
            loadAdIfVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page view on every resume; the ad load itself is still limited by the
        // adRequested guard.
        EventReporter.report("event_me_page_show");
        loadAdIfVisible();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    public final void loadVideoAd() {
        // Nothing happens when the ad config disables the video_tab_content placement. A null
        // loader also ends the attempt without a callback.
        if (!AdConfigReader.isAdDisabled("video_tab_content")) {
            AdLoader<NativeAd> adLoader = UniAdsManager.getInstance().createLoader("video_tab_content");
            if (adLoader != null) {
                adLoader.attachActivity(getActivity());
                adLoader.setListener(new AdLoadListener<NativeAd>() {

                    @Override
                    public void onLoadSuccess(AdReference<NativeAd> ad) {
                        NativeAd nativeAd = ad.get();
                        if (nativeAd != null) {
                            // The load finishes asynchronously, so the ad fragment is kept only if
                            // the host activity is still alive at that moment.
                            if (SystemInfo.isActivityAlive(getActivity())) {
                                nativeAd.registerCallback(new AdEventListener() {

                                    @Override
                                    public void onAdShow(UniAds source) {
                                    }

                                    @Override
                                    public void onAdDismiss(UniAds source) {
                                        // Recycles the ad object when it is dismissed, guarding
                                        // against a null source.
                                        if(source != null) {
                                            source.recycle();
                                        }
                                    }
                                });
                                // MeFragment.this is the outer fragment, not the anonymous
                                // listener. The returned fragment is not used.
                                setChildFragment(MeFragment.this, nativeAd.getFragment());
                            }
                        }
                    }

                    @Override
                    public void onLoadFailure() {
                    }
                });
                adLoader.load();
            }
        }
    }

    public final void loadAdIfVisible() {
        // For example, the first onResume sets adRequested to true and loads; a later
        // onHiddenChanged(false) or setUserVisibleHint(true) finds the flag set and does nothing.
        if (isResumed() && !adRequested) {
            adRequested = true;
            loadVideoAd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            loadAdIfVisible();
        }
    }

    /**
     * Called from onViewCreated, so the binding exists. Besides wiring the rows, it reports the
     * settings page event and shows the ad config entry.
     */
    public void bindClickListeners() {

        binding.permissionSetting.setOnClickListener(this::onPermissionsClick);

        binding.privacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);

        binding.servicePolicy.setOnClickListener(this::onServicePolicyClick);

        binding.dialogOption.setOnClickListener(this::onDialogOptionClick);

        // The debug row gets a handler only on allowed device models; elsewhere clicking it does
        // nothing.
        if(DeviceModelUtils.isAllowedModel()){
            binding.debugInfo.setOnClickListener(this::onDebugInfoClick);
        }
        binding.appAuthority.setOnClickListener(this::onAppAuthorityClick);

        binding.personalInfo.setOnClickListener(this::onPersonalInfoClick);

        binding.thirdParty.setOnClickListener(this::onThirdPartyClick);

        binding.logout.setOnClickListener(this::onLogoutClick);


        binding.feedback.setOnClickListener(this::onFeedbackClick);
        EventReporter.report("event_setting_page_show");
        setupAdConfigEntry();
    }

    public final void setupAdConfigEntry() {
        // The ad config row is made visible unconditionally, whatever its visibility in the
        // layout.
        binding.adConfigLayout.setVisibility(View.VISIBLE);
        binding.adConfig.setOnClickListener(this::onAdConfigClick);
    }

    /**
     * 事件处理函数
     */
    private void onPermissionsClick(View view) {
        EventReporter.report("event_setting_privacy_set_click");
        CrpPermissionsSettingActivity.start(requireContext());
    }

    private void onPrivacyPolicyClick(View view) {
        EventReporter.report("event_privacy_policy_click");
        // The row's displayed text is passed as the url argument and a string resource as the page
        // title. The application context is used for launching.
        openWebPage(BaseApp.getApp(),binding.privacyPolicy.getText().toString(), getString(R.string.privacy_policy));
    }

    private void onServicePolicyClick(View view) {
        EventReporter.report("event_service_policy_click");
        // Same url-from-row-text pattern as the privacy row.
        openWebPage(BaseApp.getApp(),binding.servicePolicy.getText().toString(), getString(R.string.service_policy));
    }

    private void onDialogOptionClick(View view) {
        new ConfirmDialog().showDialog(requireActivity(), "");
    }

    private void onDebugInfoClick(View view) {
        showDebugInfo(requireContext());
    }

    private void onAppAuthorityClick(View view) {
        EventReporter.report("event_application_authority_click");
        openWebPage(BaseApp.getApp(),binding.appAuthority.getText().toString(), getString(R.string.app_authority_title));
    }

    private void onPersonalInfoClick(View view) {
        EventReporter.report("event_individual_information_click");
        openWebPage(BaseApp.getApp(),binding.personalInfo.getText().toString(), getString(R.string.personal_info_title));
    }

    private void onThirdPartyClick(View view) {
        EventReporter.report("event_third_party_service_click");
        openWebPage(BaseApp.getApp(),binding.thirdParty.getText().toString(), getString(R.string.third_party_title));
    }

    private void onLogoutClick(View view) {
        new LogoutDialog().showDialog(requireActivity(), "");
        EventReporter.report("event_logout_dialog_show");
    }

    private void onFeedbackClick(View view) {
        EventReporter.report("event_setting_feedback_click");
        // Launches the feedback screen from the host activity, using an explicit intent.
        requireActivity().startActivity(new Intent(requireContext(), CrpFeedBackActivity.class));
    }

    private void onAdConfigClick(View view) {
        EventReporter.report("event_ad_config_click");
        CrpAdSetUpActivity.start(requireContext());
    }
    /**
     * 打开指定链接
     */
    public final void openWebPage(Context context,String url, String title) {
        // The launcher takes title before url, the reverse of this method's parameter order.
        JGNewsWebActivity.launch(context, title, url);
    }

    public final void showDebugInfo(Context context){
        // Repeats the allowed-model check, so a direct call on any other model shows nothing.
        if (DeviceModelUtils.isAllowedModel()) {
            // Collects one "Label:value" line per item, each ending in a newline.
            StringBuffer stringBuffer = new StringBuffer();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            float density = displayMetrics.density;
            int densityDPI = displayMetrics.densityDpi;

            stringBuffer.append("ScreenWidth:");
            stringBuffer.append(width);
            stringBuffer.append("\n");
            stringBuffer.append("ScreenHeight:");
            stringBuffer.append(height);
            stringBuffer.append("\n");
            stringBuffer.append("ScreenDensity:");
            stringBuffer.append(density);
            stringBuffer.append("\n");
            stringBuffer.append("DensityDPI:");
            stringBuffer.append(densityDPI);
            stringBuffer.append("\n");
            stringBuffer.append("VersionName:");
            // The version name and code are fixed literals, not read from the installed package.
            stringBuffer.append("1.0.220422.952");
            stringBuffer.append("\n");
            stringBuffer.append("VersionCode:");
            stringBuffer.append(1);
            stringBuffer.append("\n");
            stringBuffer.append("Channel:");
            stringBuffer.append(ChannelUtil.getChannel());
            stringBuffer.append("\n");
            stringBuffer.append("GoogleADID:");
            stringBuffer.append(SystemInfo.getAdvertisingId(context));
            stringBuffer.append("\n");
            stringBuffer.append("UserDimen:");
            stringBuffer.append(UserDimension.getDimension(context));
            stringBuffer.append("\n");
            stringBuffer.append("AndroidID:");
            stringBuffer.append(SystemInfo.getAndroidId(context));
            stringBuffer.append("\n");
            stringBuffer.append("Build.MANUFACTURER:");
            stringBuffer.append(Build.MANUFACTURER);
            stringBuffer.append("\n");
            stringBuffer.append("Build.MODEL:");
            stringBuffer.append(Build.MODEL);
            stringBuffer.append("\n");
            stringBuffer.append("Build.PRODUCT:");
            stringBuffer.append(Build.PRODUCT);
            stringBuffer.append("\n");
            stringBuffer.append("Build.VERSION.RELEASE:");
            stringBuffer.append(Build.VERSION.RELEASE);
            stringBuffer.append("\n");
            stringBuffer.append("Build.VERSION.SDK_INT:");
            stringBuffer.append(Build.VERSION.SDK_INT);
            stringBuffer.append("\n");
            stringBuffer.append("policy version code:");
            stringBuffer.append(PolicyManager.get().getVersion());
            stringBuffer.append("\n");
            stringBuffer.append("Re:");
            // Both preference flags read as true when their keys have never been stored.
            stringBuffer.append(PreferenceStore.getInstance(BaseApp.getApp()).getPreferences().getBoolean("key_is_verify", true));
            stringBuffer.append("\n");
            stringBuffer.append("pause_lazarus:");
            stringBuffer.append(PreferenceStore.getInstance(BaseApp.getApp()).getPreferences().getBoolean("key_pause_lazarus", true));
            stringBuffer.append("\n");
            AttributionManager.AttributionInfo attributionInfo= AttributionManager.getAttribution(context);
            // Without attribution info, a single "null" source line is written instead of the
            // three attribution lines.
            if (attributionInfo != null) {
                stringBuffer.append("Attribution media source:");
                stringBuffer.append(attributionInfo.mediaSource);
                stringBuffer.append("\n");
                stringBuffer.append("Attribution media adSiteId:");
                stringBuffer.append(attributionInfo.adSiteId);
                stringBuffer.append("\n");
                stringBuffer.append("Attribution media adCampaignId:");
                stringBuffer.append(attributionInfo.adCampaignId);
                stringBuffer.append("\n");
            } else {
                stringBuffer.append("Attribution media source:");
                stringBuffer.append("null");
                stringBuffer.append("\n");
            }
            // StringBuffer is a CharSequence, so it is passed straight in as the dialog message.
            new AlertDialog.Builder(context)
                    .setMessage(stringBuffer)
                    .show();
            // The Android ID is also written to the debug log.
            DebugLogger.log("androidId:" + SystemInfo.getAndroidId(context));
        }
    }

    /**
     * Stores the ad fragment on the given instance and returns that same fragment.
     */
    public static Fragment setChildFragment(MeFragment instance, Fragment nativeAdExpressView) {
        instance.childFragment = nativeAdExpressView;
        return nativeAdExpressView;
    }
}
