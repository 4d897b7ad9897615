/*
 * Robolectric tests of app start: splash, privacy guide, main screen tabs, back-to-exit, the
 * first-launch permission dialog and the back controls of secondary pages. Every test begins with
 * freshProcess. Tests that should skip the guide call returningUser or accept the privacy terms
 * first. startFromLauncher walks the normal launch path and yields the main activity. startNext is
 * used to take the next started activity as the given class, and nextStarted returns the next
 * started intent or null; the tests use them to prove what did or did not start.
 */
package com.brarovo.server.evnoro.function.main;

import static com.brarovo.server.evnoro.AppTestSupport.app;
import static com.brarovo.server.evnoro.AppTestSupport.idle;
import static com.brarovo.server.evnoro.AppTestSupport.idleFor;
import static com.brarovo.server.evnoro.AppTestSupport.nextStarted;
import static com.brarovo.server.evnoro.AppTestSupport.startNext;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarovo.server.evnoro.AppTestSupport;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.air.CrpAirFragment;
import com.brarovo.server.evnoro.function.calendar.CrpCalendarFragment;
import com.brarovo.server.evnoro.function.city.CrpAddCityActivity;
import com.brarovo.server.evnoro.function.city.CrpCityManagerActivity;
import com.brarovo.server.evnoro.function.details.CrpWeatherDetailActivity;
import com.brarovo.server.evnoro.function.home.HomeFragment;
import com.brarovo.server.evnoro.function.life.CrpLifeIndexDetailActivity;
import com.brarovo.server.evnoro.function.setting.CrpAdSetUpActivity;
import com.brarovo.server.evnoro.function.setting.CrpFeedBackActivity;
import com.brarovo.server.evnoro.function.setting.CrpSettingActivity;
import com.brarovo.server.evnoro.function.share.CrpShareActivity;
import com.brarovo.server.evnoro.function.splash.CrpPrivacyGuideActivity;
import com.brarovo.server.evnoro.function.splash.CrpSplashActivity;
import com.brarovo.server.evnoro.function.webview.JGNewsWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.evnoro.model.MeFragment;
import privacy.PrivacyHelper;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
    }

    /**
     * A returning user's splash is given 3000 ms;
     * firstRunGoesThroughTheGuideAndAgreeingLeadsToMainAfterThreeSeconds shows that main starts at
     * 3000 ms and not at 2900.
     */
    private CrpMainActivity startFromLauncher() {
        Robolectric.buildActivity(CrpSplashActivity.class).setup();
        idleFor(3000);
        return startNext(CrpMainActivity.class);
    }

    @Test
    public void firstRunGoesThroughTheGuideAndAgreeingLeadsToMainAfterThreeSeconds() {
        CrpSplashActivity splash = Robolectric.buildActivity(CrpSplashActivity.class).setup().get();
        // On a first run the splash finishes at once and hands over to the privacy guide.
        assertTrue(splash.isFinishing());
        CrpPrivacyGuideActivity guide = startNext(CrpPrivacyGuideActivity.class);

        guide.binding.agreeButton.performClick();

        // Agreeing records consent, so the guide is no longer due, and then starts the splash
        // again.
        assertFalse(PrivacyHelper.instance.shouldShowGuide(app()));
        assertTrue(guide.isFinishing());
        CrpSplashActivity second = startNext(CrpSplashActivity.class);
        assertFalse(second.isFinishing());
        // At 2900 ms nothing has started yet, and the remaining 100 ms brings main. This pins the
        // delay between 2900 and 3000 ms.
        idleFor(2900);
        assertNull(nextStarted());
        idleFor(100);
        startNext(CrpMainActivity.class);
    }

    @Test
    public void denyingClosesTheGuideAndNothingElseStarts() {
        Robolectric.buildActivity(CrpSplashActivity.class).setup();
        CrpPrivacyGuideActivity guide = startNext(CrpPrivacyGuideActivity.class);

        guide.binding.denyButton.performClick();

        assertTrue(guide.isFinishing());
        assertNull(nextStarted());
        // Denying records nothing, so the guide is still due on the next launch.
        assertTrue(PrivacyHelper.instance.shouldShowGuide(app()));
    }

    @Test
    public void anUnfilledSplashAdLeadsOnToMainAtOnce() {
        AppTestSupport.returningUser();
        // The property turns on the express splash ad. The finally block clears it so later tests
        // run without it, even when this one fails.
        System.setProperty("evnoro.ads.splash_express", "true");
        try {
            Robolectric.buildActivity(CrpSplashActivity.class).setup();
            // Only 10 ms pass, far short of the normal delay, so main starting here shows an
            // unfilled ad moves on at once.
            idleFor(10);
            startNext(CrpMainActivity.class);
        } finally {
            System.clearProperty("evnoro.ads.splash_express");
        }
    }

    @Test
    public void bottomNavigationSwitchesTheFourTabs() {
        AppTestSupport.returningUser();
        CrpMainActivity main = startFromLauncher();
        assertTrue(main.getFragment(0) instanceof HomeFragment);
        assertTrue(main.getFragment(0).isVisible());

        // items and tabs are parallel arrays: each menu id must bring up the fragment class at the
        // same index. Ending on home returns the screen to its start.
        int[] items = {R.id.item_air, R.id.item_chat, R.id.item_me, R.id.item_home};
        Class<?>[] tabs = {CrpAirFragment.class, CrpCalendarFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.binding.bottomNavigation.setSelectedItemId(items[i]);
            idle();
            assertTrue(tabs[i].isInstance(main.getFragment(main.currentPage)));
            assertTrue(main.getFragment(main.currentPage).isVisible());
        }
        // Page 3, the tab shown just before home, must be hidden rather than removed.
        assertTrue(main.getFragment(3).isHidden());
    }

    @Test
    public void aRecreatedMainReusesItsRestoredPagesAndShowsHomeOnly() {
        AppTestSupport.returningUser();
        Robolectric.buildActivity(CrpSplashActivity.class).setup();
        idleFor(3000);
        // The intent the splash started is handed to the controller so recreate works on a main
        // activity built from it.
        ActivityController<CrpMainActivity> controller = Robolectric.buildActivity(CrpMainActivity.class, nextStarted()).setup();
        controller.get().binding.bottomNavigation.setSelectedItemId(R.id.item_air);
        idle();

        CrpMainActivity main = controller.recreate().get();
        idle();

        // Only fragments in the container count. Two pages, home and the air tab shown before the
        // recreate, show that restored pages are reused and not added again.
        List<Fragment> pages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container).collect(Collectors.toList());
        assertEquals(2, pages.size());
        // After recreating, home is visible again while the restored air page stays hidden.
        assertTrue(main.getFragment(0).isVisible());
        assertTrue(main.getFragment(1).isHidden());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        AppTestSupport.returningUser();
        CrpMainActivity main = startFromLauncher();

        // The first press only shows the exit toast. The clock is not advanced before the second
        // press, which closes the activity.
        main.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstLaunchAsksForTheMissingPermissionsOnceAndSendsToLocationSettingsWhenLocationIsOff() {
        // Accepting privacy without returningUser leads main to the first-launch permission
        // dialog.
        PrivacyHelper.instance.accept(app());
        CrpMainActivity main = startFromLauncher();
        idle();
        assertTrue(main.permissionDialog.isShowingSafe());
        // Three items are shown, matching the three permissions requested below.
        assertEquals(3, main.permissionDialog.items.size());
        // Shown again through a transaction while it is up: removed and added once more.
        main.permissionDialog.show(main.getSupportFragmentManager().beginTransaction(), "permission");
        idle();
        assertTrue(main.permissionDialog.isShowingSafe());

        main.permissionDialog.binding.btn.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request order is storage, phone state, then fine location; the grant results below
        // follow the same order.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Only location is granted, while location services are switched off.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app().getSystemService(android.location.LocationManager.class)).setLocationEnabled(false);
        // -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so only location is
        // granted. Because location is off, main then opens the location settings.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1, 0});
        idle();

        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertFalse(main.permissionDialog.isShowingSafe());
        // A second main must not show the dialog again, which proves it is asked for only once.
        CrpMainActivity again = Robolectric.buildActivity(CrpMainActivity.class).setup().get();
        idle();
        assertFalse(again.permissionDialog.isShowingSafe());
    }

    @Test
    public void aLinkInThePolicyTextOpensTheWebPageWhoseBackButtonClosesIt() {
        Robolectric.buildActivity(CrpSplashActivity.class).setup();
        CrpPrivacyGuideActivity guide = startNext(CrpPrivacyGuideActivity.class);
        Spanned text = (Spanned) guide.binding.policyText.getText();

        // The first clickable span in the policy text is the link under test.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(guide.binding.policyText);

        JGNewsWebActivity page = startNext(JGNewsWebActivity.class);
        assertEquals("隐私协议", page.binding.titleView.getText().toString());
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page.binding.webView).getLastLoadedUrl());
        // The web page's back button closes it.
        page.findViewById(R.id.back_button).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyPageShowsTheWordBackAtItsBackControlAndATapOnItClosesThePage() {
        // Each page is mapped to the id of its back control, since the ids differ from page to
        // page. LinkedHashMap keeps the insertion order, so the pages are checked in a fixed
        // order.
        Map<Class<? extends Activity>, Integer> backControls = new LinkedHashMap<>();
        backControls.put(JGNewsWebActivity.class, R.id.back_button);
        backControls.put(CrpAdSetUpActivity.class, R.id.back_button);
        backControls.put(CrpAddCityActivity.class, R.id.avatar_view);
        backControls.put(CrpCityManagerActivity.class, R.id.back_button);
        backControls.put(CrpLifeIndexDetailActivity.class, R.id.back_button);
        backControls.put(CrpShareActivity.class, R.id.alert_icon);
        backControls.put(CrpWeatherDetailActivity.class, R.id.iv_back);
        backControls.put(CrpFeedBackActivity.class, R.id.iv_back);
        backControls.put(CrpSettingActivity.class, R.id.iv_back);
        for (Map.Entry<Class<? extends Activity>, Integer> page : backControls.entrySet()) {
            Activity activity = Robolectric.buildActivity(page.getKey()).setup().get();
            TextView back = activity.findViewById(page.getValue());
            // The page's simple name is the assertion message, so a failure names the page that
            // broke.
            assertEquals(page.getKey().getSimpleName(), "返回", back.getText().toString());
            assertTrue(back.isShown());
            back.performClick();
            assertTrue(page.getKey().getSimpleName(), activity.isFinishing());
        }
    }
}
