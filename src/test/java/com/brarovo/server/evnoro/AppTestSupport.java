/*
 * Test helpers that return the Robolectric application, reset static singletons between tests,
 * seed a returning user, look up bundled districts, drive activity launches and pump the main
 * looper. freshProcess must run first in each test, because CityManager, the city database helper,
 * the click throttle and MeFragment keep state in statics that outlive a test. Robolectric records
 * started intents instead of launching them, so startNext takes the next one and builds that
 * activity itself. waitFor mixes looper idling with real sleeps because some work runs on
 * CityManager's executor.
 */
package com.brarovo.server.evnoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.brarovo.server.evnoro.function.city.CityDatabase;
import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.city.bean.CrpWeatherCityBean;
import com.brarovo.server.evnoro.function.home.HomeFragment;
import com.brarovo.server.evnoro.function.main.CrpMainActivity;
import com.brarovo.server.evnoro.function.splash.CrpSplashActivity;
import com.brarovo.server.evnoro.utils.ClickThrottle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.evnoro.model.MeFragment;
import privacy.PrivacyHelper;

/**
 * Shared steps of the job tests: the process-wide state a new Android process would start without,
 * the host's part of starting activities, and waiting for the app's background work.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh process: no places loaded, no listeners, the city database not yet opened. */
    public static void freshProcess() {
        CityManager manager = CityManager.getInstance();
        // Work an earlier test left on background threads finishes before the state is reset.
        awaitQueuedSaves(manager, 200);
        // Kept so that the preference wipe below happens only when the application changed since
        // the last reset, as it does for each new Robolectric test.
        Application earlierApp = manager.app;
        manager.app = app();
        manager.entries.clear();
        manager.titleLocations.clear();
        manager.listeners.clear();
        manager.loaded = false;
        // With the lists emptied, -1 leaves no place selected.
        manager.selectedIndex.set(-1);
        // A save that an earlier test's weather refresh queued before the reset writes the old
        // list into the new test's preferences; it runs now and that list is wiped.
        awaitQueuedSaves(manager, 0);
        if (earlierApp != app()) {
            // commit rather than apply, so the wipe is on disk before the test reads the
            // preferences.
            manager.getPrefs().edit().clear().commit();
        }
        // Dropping the cached helper means the database is opened again on its next use.
        CityDatabase.dbHelper = null;
        // A zero last-click time lets the first click of this test pass the throttle.
        ClickThrottle.lastClickTime = 0;
        MeFragment.instance = null;
        LocationClient.setAgreePrivacy(false);
    }

    /** Waits for the place saves queued so far, then lets other background work settle. */
    private static void awaitQueuedSaves(CityManager manager, long settleMillis) {
        try {
            // get blocks until the empty task has run; if the queue runs in order, every save
            // submitted earlier has finished by then.
            manager.executor.submit(() -> { }).get();
            // Gives other threads time to finish; a value of 0 skips the wait in effect.
            Thread.sleep(settleMillis);
        } catch (Exception e) {
            // Turns an interruption or a failed task into a test failure.
            throw new AssertionError(e);
        }
    }

    /** A user who has already accepted the privacy terms and seen the permission list. */
    public static void returningUser() {
        PrivacyHelper.instance.accept(app());
        // commit writes synchronously, so both flags are stored before any activity starts.
        app().getSharedPreferences("permission_sp", 0).edit().putBoolean("permission_des_dialog", true).commit();
    }

    /** A district of the bundled city database, as the add-city page lists it. */
    public static CrpWeatherCityBean district(String cityCode, String name) {
        // Matches by display name among the districts under the city code; the first match wins.
        for (CrpWeatherCityBean bean : CityDatabase.getCityByGeocode(cityCode)) {
            if (bean.getDisplayName().equals(name)) {
                return bean;
            }
        }
        throw new AssertionError(name + " is not in the city database");
    }

    /** Starts the app from its launcher as a returning user and gives its home tab. */
    public static HomeFragment openHome() {
        // setup takes the splash through create, start and resume; idleFor then moves the paused
        // main looper's clock 3 s ahead, so delayed work due in that window runs before the main
        // activity is expected.
        Robolectric.buildActivity(CrpSplashActivity.class).setup();
        idleFor(3000);
        CrpMainActivity main = startNext(CrpMainActivity.class);
        return (HomeFragment) main.getFragment(0);
    }

    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the next activity the app asked for, checking its class, as Android would. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        // Class names are compared so that a wrong target fails with both names shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The recorded intent is passed on, so the activity sees the extras the app put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        // Runs every main-looper task due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Moves the clock forward and runs the tasks that fall due along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, giving background work up to 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, because background threads run in real time and not on the looper's
        // clock.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            // Idling delivers what background threads have posted; the short sleep gives those
            // threads time to run, and an interrupt is re-flagged rather than swallowed.
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
