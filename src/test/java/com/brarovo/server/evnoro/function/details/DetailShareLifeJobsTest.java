/*
 * Robolectric tests of the pages opened from the home tab: the weather detail, its share card,
 * reading the weather aloud, and the life-index list. Each test starts from a fresh process with
 * 海淀区 added and a returning user, then reaches a page by clicking a home view and building the
 * activity from the recorded intent. ClickThrottle.lastClickTime is reset before clicks that come
 * soon after an earlier one, because the throttle would otherwise drop them. Text-to-speech comes
 * from Robolectric's shadow, and its init listener is fired by hand.
 */
package com.brarovo.server.evnoro.function.details;

import static com.brarovo.server.evnoro.AppTestSupport.app;
import static com.brarovo.server.evnoro.AppTestSupport.district;
import static com.brarovo.server.evnoro.AppTestSupport.openHome;
import static com.brarovo.server.evnoro.AppTestSupport.idle;
import static com.brarovo.server.evnoro.AppTestSupport.nextStarted;
import static com.brarovo.server.evnoro.AppTestSupport.startNext;
import static com.brarovo.server.evnoro.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.brarovo.server.evnoro.AppTestSupport;
import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.home.HomeFragment;
import com.brarovo.server.evnoro.function.life.CrpLifeIndexDetailActivity;
import com.brarovo.server.evnoro.function.share.CrpShareActivity;
import com.brarovo.server.evnoro.utils.ClickThrottle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;


import nano.Weather$DetailWeatherInfoResponse;

@RunWith(RobolectricTestRunner.class)
public class DetailShareLifeJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
        AppTestSupport.returningUser();
        // Added before launch, so home has a place to load weather for.
        CityManager.getInstance().addCity(district("110100", "海淀区"), false);
    }

    private static CrpWeatherDetailActivity openDetail() {
        HomeFragment home = openHome();
        // Home's today label being filled shows its data has loaded.
        waitFor(() -> home.binding.todayLabel.length() > 0);
        home.binding.header.performClick();
        CrpWeatherDetailActivity detail = startNext(CrpWeatherDetailActivity.class);
        // The condition text and the suggestion list both come from background loads.
        waitFor(() -> detail.binding.tvWeather.length() > 0 && detail.suggestionAdapter.getItemCount() > 0);
        return detail;
    }

    @Test
    public void detailShowsThePlaceTodayEveryDayAndTheSuggestionsAndBackCloses() {
        CrpWeatherDetailActivity detail = openDetail();

        assertEquals("海淀区", detail.binding.tvCity.getText().toString());
        assertTrue(detail.binding.tvDate.getText().toString().startsWith("今天 "));
        // Low and high temperatures with a degree sign, such as "3-12°" or "-5--1°"; the regex
        // allows a minus on either number.
        assertTrue(detail.binding.tvTemperature.getText().toString().matches("-?\\d+--?\\d+°"));
        assertEquals(7, detail.dayAdapter.getItemCount());
        assertEquals(4, detail.suggestionAdapter.getItemCount());
        detail.binding.btnBack.performClick();
        // isFinishing is true once finish has been called.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aResponseWithoutDaysLeavesThePageAsItWas() {
        CrpWeatherDetailActivity detail = openDetail();
        String shown = detail.binding.tvWeather.getText().toString();

        ((androidx.lifecycle.MutableLiveData<Weather$DetailWeatherInfoResponse>) detail.viewModel.getDetailWeatherInfo()).setValue(new Weather$DetailWeatherInfoResponse());

        // The empty response pushed above has no days, so the page must keep its text and its
        // seven rows.
        assertEquals(shown, detail.binding.tvWeather.getText().toString());
        assertEquals(7, detail.dayAdapter.getItemCount());
    }

    @Test
    public void theWeatherIsReadAloudOnHomeAndOnTheDetailPage() {
        HomeFragment home = openHome();
        waitFor(() -> home.binding.todayLabel.length() > 0);
        // At this point the latest engine the shadow has seen is home's.
        TextToSpeech homeSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful init to the page's listener, as the engine would.
        shadowOf(homeSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Tapping the day container speaks the summary.
        home.binding.dayContainer.performClick();
        assertEquals(home.weatherSummary, shadowOf(homeSpeech).getLastSpokenText());
        // The summary is also the failure message, so a mismatch shows the whole text.
        assertTrue(home.weatherSummary, home.weatherSummary.startsWith("今天")
                && home.weatherSummary.contains(home.binding.todayLabel.getText() + home.binding.weekLabel.getText().toString() + "空气"));

        // Reset so the header tap is not dropped as a repeat of the earlier tap.
        ClickThrottle.lastClickTime = 0;
        home.binding.header.performClick();
        CrpWeatherDetailActivity detail = startNext(CrpWeatherDetailActivity.class);
        // speechText is set once the detail data has loaded.
        waitFor(() -> detail.speechText != null);
        // The detail page has made its own engine, which is now the latest.
        TextToSpeech detailSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(detailSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ClickThrottle.lastClickTime = 0;
        detail.binding.btnSpeech.performClick();
        assertEquals(detail.speechText, shadowOf(detailSpeech).getLastSpokenText());
    }

    @Test
    public void theShareCardIsSavedAsAPngAndOfferedToOtherAppsOncePerResume() throws Exception {
        CrpWeatherDetailActivity detail = openDetail();
        ClickThrottle.lastClickTime = 0;
        detail.binding.btnShare.performClick();
        Intent launch = nextStarted();
        // Built from the intent by hand and not through startNext, so the controller is kept for
        // the pause and resume below.
        ActivityController<CrpShareActivity> controller = Robolectric.buildActivity(CrpShareActivity.class, launch).setup();
        CrpShareActivity share = controller.get();

        assertEquals("海淀区", share.binding.cityText.getText().toString());
        assertTrue(share.binding.airText.getText().toString().startsWith("空气"));
        assertTrue(share.binding.conditionText.getText().toString().endsWith("风3级"));
        assertTrue(share.binding.temperatureText.getText().toString().matches("-?\\d+--?\\d+°"));

        // Two quick taps must lead to a single chooser; the second nextStarted below returns null.
        share.binding.shareButton.performClick();
        share.binding.shareButton.performClick();
        // Saving the card runs off the main thread; peek waits without taking the intent.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI under the app's FileProvider authority.
        assertEquals("com.brarovo.server.evnoro.fileprovider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith("/share_weather.png"));
        // The path on disk must hold a file that decodes as a bitmap.
        assertNotNull(BitmapFactory.decodeFile(share.getSharePathOnDisk()));
        idle();
        // The repeated tap started no second chooser.
        assertNull(nextStarted());

        // After a pause and resume, sharing is allowed once more, this time through the open
        // button.
        controller.pause().resume();
        share.binding.openButton.performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The chooser wraps a VIEW intent for the PNG.
        Intent view = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
    }

    @Test
    public void lifeIndexDetailListsTodaysIndicesOrShowsTheErrorWithoutNetwork() {
        HomeFragment home = openHome();
        waitFor(() -> home.lifeAdapter.getItemCount() > 0);
        // Tapping home's content area opens the life-index list.
        home.binding.content.performClick();
        CrpLifeIndexDetailActivity life = startNext(CrpLifeIndexDetailActivity.class);
        // Twelve indices are expected for today.
        waitFor(() -> life.adapter.getItemCount() == 12);
        assertEquals(View.GONE, life.binding.stateView.getVisibility());
        life.binding.backButton.performClick();
        assertTrue(life.isFinishing());

        // Robolectric's connectivity shadow is set to report no active network.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Built without an intent; with no network the page shows its failed view and loads no
        // rows.
        CrpLifeIndexDetailActivity offline = Robolectric.buildActivity(CrpLifeIndexDetailActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.binding.stateView.getVisibility());
        assertEquals(0, offline.adapter.getItemCount());
        assertTrue(offline.binding.stateView.findViewById(com.brarovo.server.evnoro.R.id.failed_view).isShown());
    }
}
