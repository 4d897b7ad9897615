/*
 * Robolectric tests of the Me tab, the settings page and the pages they open: permission settings,
 * ad personalization, feedback and the web page used for policy documents. Every test begins with
 * freshProcess and returningUser. tearDown clears the evnoro.channel property that the debug-info
 * test sets. openMeTab reaches the Me tab through the home screen's activity. assertOpensPage
 * checks both the extras of the started intent and what a web activity built from that intent
 * shows, and shownDialog finds a dialog fragment of a given type whose dialog is showing.
 */
package com.brarovo.server.evnoro.function.setting;

import static com.brarovo.server.evnoro.AppTestSupport.app;
import static com.brarovo.server.evnoro.AppTestSupport.idle;
import static com.brarovo.server.evnoro.AppTestSupport.idleFor;
import static com.brarovo.server.evnoro.AppTestSupport.nextStarted;
import static com.brarovo.server.evnoro.AppTestSupport.openHome;
import static com.brarovo.server.evnoro.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brarovo.server.evnoro.AppTestSupport;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.main.CrpMainActivity;
import com.brarovo.server.evnoro.function.webview.JGNewsWebActivity;
import com.lbe.uniads.UniAdsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.evnoro.model.MeFragment;
import dialog.ConfirmDialog;
import dialog.LogoutDialog;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MeAndSettingsJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
        AppTestSupport.returningUser();
    }

    @After
    public void tearDown() {
        // Clearing in @After keeps the channel set by one test out of the next, even when that
        // test fails.
        System.clearProperty("evnoro.channel");
    }

    /**
     * Page index 3 of the main activity is the Me tab. The cast fails if selecting item_me leaves
     * another fragment there.
     */
    private static MeFragment openMeTab() {
        CrpMainActivity main = (CrpMainActivity) openHome().requireActivity();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_me);
        idle();
        return (MeFragment) main.getFragment(3);
    }

    /**
     * The row must start JGNewsWebActivity with title and url extras. A page is then built from
     * that same intent, which proves the page puts the title into its title view and loads the
     * url.
     */
    private static void assertOpensPage(View row, String title, String address) {
        row.performClick();
        Intent page = nextStarted();
        assertEquals(JGNewsWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(address, page.getStringExtra("url"));
        JGNewsWebActivity web = Robolectric.buildActivity(JGNewsWebActivity.class, page).setup().get();
        assertEquals(title, web.binding.titleView.getText().toString());
        assertEquals(address, shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    /**
     * Idles first so that a show posted by the click has run. Only a fragment of the given type
     * whose dialog is showing counts, and an AssertionError names the type when none is found.
     */
    private static Fragment shownDialog(CrpMainActivity main, Class<? extends DialogFragment> type) {
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // A matching fragment with no dialog would make getDialog return null and this check
            // throw.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void meTabItemsOpenTheirPagesAndDialogs() {
        MeFragment me = openMeTab();
        CrpMainActivity main = (CrpMainActivity) me.requireActivity();

        me.binding.permissionSetting.performClick();
        // The permission-setting row opens the permissions page directly, not through the web
        // page.
        assertEquals(CrpPermissionsSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertOpensPage(me.binding.privacyPolicy, "隐私政策", "file:///android_asset/privacy_policy.html");
        assertOpensPage(me.binding.servicePolicy, "服务协议", "file:///android_asset/service_policy.html");
        assertOpensPage(me.binding.appAuthority, "应用权限说明", "file:///android_asset/app_authority.html");
        assertOpensPage(me.binding.personalInfo, "个人信息收集清单", "file:///android_asset/personal_info.html");
        assertOpensPage(me.binding.thirdParty, "第三方信息共享清单", "file:///android_asset/third_party.html");
        me.binding.feedback.performClick();
        assertEquals(CrpFeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
        me.binding.adConfig.performClick();
        assertEquals(CrpAdSetUpActivity.class.getName(), nextStarted().getComponent().getClassName());

        me.binding.dialogOption.performClick();
        ((ConfirmDialog) shownDialog(main, ConfirmDialog.class)).binding.confirmButton.performClick();
        me.binding.logout.performClick();
        shownDialog(main, LogoutDialog.class);
        me.binding.debugInfo.performClick();
        // On the default channel the debug row shows no AlertDialog; the test channel below does.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // By this point the tab has requested an ad.
        assertTrue(me.adRequested);
    }

    @Test
    public void debugInfoShowsTheDeviceAndAppFactsOnATestChannel() {
        // With the channel set to A0 the debug row opens an AlertDialog listing device and app
        // facts, and the channel is one of them.
        System.setProperty("evnoro.channel", "A0");
        MeFragment me = openMeTab();

        me.binding.debugInfo.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        String facts = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(facts.contains("Channel:A0"));
        assertTrue(facts.contains("VersionName:1.0.220422.952"));
        assertTrue(facts.contains("Build.VERSION.SDK_INT:35"));
    }

    @Test
    public void permissionSettingsShowEachStateOpenSettingsAndGuardTurningChargeProtectionOff() {
        // Only location is granted, so the page must show one allowed and two not-allowed states.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // key_is_verify false is the state in which hideOnVerifyView is visible, as checked
        // further down.
        app().getSharedPreferences("preference_store", 0).edit().putBoolean("key_is_verify", false).commit();
        CrpPermissionsSettingActivity page = Robolectric.buildActivity(CrpPermissionsSettingActivity.class).setup().get();

        assertEquals("已允许", page.binding.locationStatusText.getText().toString());
        // Allowed and not-allowed states use different text colors, and both are compared as
        // resolved colors.
        assertEquals(ContextCompat.getColor(app(), R.color.color_fe6279), page.binding.locationStatusText.getCurrentTextColor());
        assertEquals("未允许", page.binding.storageStatusText.getText().toString());
        assertEquals(ContextCompat.getColor(app(), R.color.color_CF9C92), page.binding.phoneStateStatusText.getCurrentTextColor());
        page.binding.secondPermissionItem.performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.brarovo.server.evnoro", settings.getDataString());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted before the settings result comes back. The page refreshes on a
        // canceled result too, so the storage row turns to allowed.
        shadowOf(page).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("已允许", page.binding.storageStatusText.getText().toString());

        assertEquals(View.VISIBLE, page.binding.hideOnVerifyView.getVisibility());
        // Turning charge protection on is stored at once.
        page.binding.chargeProtectSwitch.performClick();
        assertTrue(AppPreferences.prefs.getBoolean("charge_protect_mode", false));
        // Turning it off is not stored yet; it waits for confirmation in an ActionDialogFragment.
        page.binding.chargeProtectSwitch.performClick();
        idle();
        assertTrue(AppPreferences.prefs.getBoolean("charge_protect_mode", false));
        // Only the dialog's action button stores false.
        page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.evnoro.model.ActionDialogFragment).findFirst()
                .map(f -> ((app.evnoro.model.ActionDialogFragment) f).binding.actionButton).get().performClick();
        assertFalse(AppPreferences.prefs.getBoolean("charge_protect_mode", true));
    }

    @Test
    public void adSettingShowsTheStoredStateAndATapFlipsStoresAndTellsTheAdSdk() {
        // The stored value is set before the page is built, so the page must read it on start and
        // also pass it on to the ad SDK.
        AppPreferences.prefs.putBoolean("is_show_allow_recommend_switch", false);
        CrpAdSetUpActivity page = Robolectric.buildActivity(CrpAdSetUpActivity.class).setup().get();
        assertEquals("个性化广告推荐：已关闭", page.binding.switchStatusText.getText().toString());
        assertFalse(UniAdsManager.getInstance().isPersonalized());

        // One tap flips the label, the stored value and the SDK's personalization setting
        // together.
        page.binding.switchContainer.performClick();

        assertEquals("个性化广告推荐：已开启", page.binding.switchStatusText.getText().toString());
        assertTrue(AppPreferences.prefs.getBoolean("is_show_allow_recommend_switch", false));
        assertTrue(UniAdsManager.getInstance().isPersonalized());
    }

    @Test
    public void feedbackSubmitsOnlyFilledValidFormsAndEndsInTheUnavailableToast() {
        CrpFeedBackActivity page = Robolectric.buildActivity(CrpFeedBackActivity.class).setup().get();
        View submit = page.findViewById(R.id.submit_button);
        assertEquals("意见反馈", page.binding.includeBar.titleText.getText().toString());
        // Submit stays disabled until both fields hold text.
        assertFalse(submit.isEnabled());

        page.binding.inputView.setText("qq 10001");
        assertFalse(submit.isEnabled());
        // A value of only spaces still counts as filled for enabling submit; the real text is
        // entered before submitting.
        page.binding.secondaryInputView.setText("  ");
        assertTrue(submit.isEnabled());
        page.binding.secondaryInputView.setText("风力显示不准");
        submit.performClick();
        // The result toast and finish are checked after 500 ms, so they may be posted with a
        // delay.
        idleFor(500);

        assertEquals("暂时无法提交，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackChecksTheContactTheContentAndTheNetworkInThatOrder() {
        CrpFeedBackActivity page = Robolectric.buildActivity(CrpFeedBackActivity.class).setup().get();
        // onLoginClicked is called directly with a null view, bypassing the disabled submit
        // button, so every validation step can be reached.
        page.viewModel.onLoginClicked(null);
        idleFor(500);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        page.binding.inputView.setText("qq 10001");
        page.viewModel.onLoginClicked(null);
        idleFor(500);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        page.binding.secondaryInputView.setText("风力显示不准");
        // Setting no active network makes the network check, which runs after the contact and
        // content checks, fail. The page then stays open.
        shadowOf(app().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        page.viewModel.onLoginClicked(null);
        idleFor(500);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void settingsPageOffersTheSameEntriesAndItsToolbarBackCloses() {
        CrpSettingActivity page = Robolectric.buildActivity(CrpSettingActivity.class).setup().get();
        assertEquals("设置", page.binding.titleBar.titleText.getText().toString());
        // The debug row is hidden on this page even though the Me tab has one.
        assertEquals(View.GONE, page.binding.debugInfoItem.getVisibility());

        assertOpensPage(page.binding.privacyPolicyItem, "隐私政策", "file:///android_asset/privacy_policy.html");
        assertOpensPage(page.binding.thirdPartyServiceItem, "第三方信息共享清单", "file:///android_asset/third_party.html");
        page.binding.feedbackItem.performClick();
        assertEquals(CrpFeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.binding.adConfigItem.performClick();
        assertEquals(CrpAdSetUpActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.binding.disclaimerItem.performClick();
        idle();
        // The disclaimer row shows a LogoutDialog under the tag "dialog".
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("dialog") instanceof LogoutDialog);

        page.binding.titleBar.iconView.performClick();
        assertTrue(page.isFinishing());
    }
}
