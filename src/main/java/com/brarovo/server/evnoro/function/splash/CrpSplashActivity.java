/*
 * Runs the launch screen. It first sends the user to the privacy guide when needed; otherwise it
 * shows a splash ad and then opens the main page. The fallback and failure paths jump through
 * jumpAfterDelay, which posts the jump on the main handler, and then jumpToMain, which finishes
 * this page. The resumed and jumpPending flags hold a jump that comes due in the background until
 * onResume. onDestroy reports how long the page lived and drops any queued jump.
 */
package com.brarovo.server.evnoro.function.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.function.main.CrpMainActivity;
import com.lbe.matrix.SystemInfo;
import com.lbe.uniads.AdReference;
import com.lbe.uniads.UniAds;
import com.lbe.uniads.UniAdsManager;

import analytics.EventReporter;

import ads.AdContent;
import ads.AdEventListener;
import ads.AdLoadListener;
import ads.AdLoader;

import app.config.BooleanFlags;

import adconfig.AdConfigReader;

import privacy.PrivacyHelper;

import app.ui.DefaultViewModel;

import app.evnoro.binding.AirLegendBinding;

public class CrpSplashActivity extends CrpBaseActivity<DefaultViewModel, AirLegendBinding>
        implements AdLoadListener<AdContent>, AdEventListener {

    /**
     * Set when the ad flow starts. It is used for the minimum display time and for the lifetime
     * reported on exit.
     */
    public long startTime = 0;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            jumpToMain();
        }
    };
    public boolean resumed = false;
    /**
     * Set when a posted jump finds the page paused; onResume clears it and jumps.
     */
    public boolean jumpPending = false;


    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_splash;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPrivacyAndInit();
        startSplashAd();
    }

    public final void startSplashAd() {
        EventReporter.report("event_splash");
        startTime = System.currentTimeMillis();
        loadSplashAd();
    }

    public final void checkPrivacyAndInit() {
        if (shouldShowPrivacyGuide()) {
            CrpPrivacyGuideActivity.launch(this);
            finish();
            return;
        }
        SystemInfo.setStatusBarPadding(binding.iconView, true);
    }

    public final boolean shouldShowPrivacyGuide() {
        // Both the helper's check and the build flag must be true for the guide to show.
        return PrivacyHelper.instance.shouldShowGuide(this) && BooleanFlags.ENABLED_FLAG;
    }

    public final void loadSplashAd() {
        // When the placement is disabled or no loader is created, the ad is skipped and the jump
        // still waits out the minimum time.
        if (AdConfigReader.isEnabled("splash_express")) {
            AdLoader<AdContent> adLoader = UniAdsManager.getInstance().createLoader("splash_express");
            if (adLoader != null) {
                // A loader that is already loaded gets the listener too, so its ad still arrives.
                adLoader.setLoadListener(this);
                adLoader.setEventListener(this);
                adLoader.setTimeout(10 * 1000);
                adLoader.load();
            } else {
                jumpAfterDelay(true);
            }
        } else {
            jumpAfterDelay(true);
        }
    }

    @Override
    public void onAdLoaded(AdReference<AdContent> adReference) {
        AdContent adContent;
        // Each missing piece (a null reference, content or view) falls back to the delayed jump,
        // so the page still moves on.
        if (adReference == null) {
            jumpAfterDelay(true);
            return;
        }

        adContent = adReference.get();
        if (adContent == null) {
            jumpAfterDelay(true);
            return;
        }

        View contentView = adContent.getView();
        if (contentView == null) {
            jumpAfterDelay(true);
            return;
        }

        adContent.setEventListener(this);
        // Any earlier view in the container is removed before the ad is added.
        binding.container.removeAllViews();
        // The ad fills the container in both directions.
        binding.container.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAdFailed() {
        jumpAfterDelay(true);
    }

    public final void jumpToMain() {
        // A jump posted or deferred before the activity finished or was destroyed does nothing.
        if (!SystemInfo.isActivityAlive(this)) {
            return;
        }
        CrpMainActivity.launch(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventReporter.report(
                "event_splash_exit",
                "continued_time",
                String.valueOf(Math.abs(System.currentTimeMillis() - startTime)));

        // Clears queued jumps so none runs after the page is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAdCached(UniAds ads) {
    }

    @Override
    public void onAdLoadFailed(UniAds ads) {
        if (ads != null) {
            ads.recycle();
        }
        // This path posts the jump with no minimum wait, unlike the other fallbacks.
        jumpAfterDelay(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        if (this.jumpPending) {
            this.jumpPending = false;
            jumpToMain();
        }
    }

    // With delay set, the splash stays up until three seconds have passed since it started.
    // If the page is not in the foreground, the jump waits for onResume.
    public final void jumpAfterDelay(boolean delay) {
        long minDelay = 0;
        if (delay) {
            // For example, 1200 ms after the start the wait is 1800 ms; after 4000 ms the result
            // is -1000, which is clamped to 0.
            minDelay = 3 * 1000 - Math.abs(System.currentTimeMillis() - startTime);
            if (minDelay < 0) {
                minDelay = 0;
            }
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // resumed is checked when the delay ends, not when the jump is posted, so a page
                // paused in the meantime defers the jump.
                if (resumed) {
                    jumpToMain();
                } else {
                    jumpPending = true;
                }
            }
        }, minDelay);
    }
}
