/*
 * Shows a share card for one day's weather passed in through the launch intent, filling city, air
 * quality, condition and temperature text from the selected city and the real-time entry. Tapping
 * share or open snapshots the card view into a PNG on a background thread, then hands the file to
 * a share or open action on the main thread. The sharing flag is set by either tap and cleared in
 * onResume or after a failed write. It makes the two buttons exclusive, so only one save runs at a
 * time.
 */
package com.brarovo.server.evnoro.function.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.function.city.CityManager;
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean;
import com.brarovo.server.evnoro.utils.ScreenshotUtils;
import com.lbe.matrix.SystemInfo;

import files.FileOpener;

import java.io.File;
import java.io.FileOutputStream;

import nano.Weather$DayWeather;
import nano.Weather$LMWeatherRealTimeEntity;

import analytics.Analytics;

import app.ui.DefaultViewModel;

import app.evnoro.binding.AirSummaryBindingBase;

public class CrpShareActivity extends CrpBaseActivity<DefaultViewModel, AirSummaryBindingBase> {
    // Set once a share starts so further taps are ignored until the page resumes.
    public boolean sharing;

    /**
     * Does nothing when the save produced no file or the file has since been removed.
     */
    private void openFile(final File file) {
        if (file != null && file.exists()) {

            FileOpener.open(this, file);
        }
    }

    private void shareFile(final File file) {
        if (file != null && file.exists()) {
            FileOpener.share(
                    this,
                    file,
                    true);
        }
    }

    public static void launch(Context context, Weather$DayWeather weather) {
        Intent intent = new Intent(context, CrpShareActivity.class);
        // CLEAR_TOP removes any activities above an existing share page in the task. The extra key
        // must match the one read in loadWeatherFromIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_weathers_data", weather);
        context.startActivity(intent);
    }

    public final void loadWeatherFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        Weather$DayWeather weather = intent.getParcelableExtra("extra_weathers_data");
        bindWeather(weather);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_share;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemInfo.setLightStatusBar(this, true);
        SystemInfo.setStatusBarPadding(binding.backButton, true);
        // The weather is bound before the listeners are wired, so the card has its text before any
        // tap can snapshot it.
        loadWeatherFromIntent();
        setClickListeners();
        Analytics.getInstance(this).track("event_share_weather_page_show");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the share or open screen resumes this page, which frees the buttons; a
        // successful save never clears the flag itself.
        sharing = false;
    }

    // Writes a snapshot of the share card to disk off the main thread, then hands the file back on the main thread.
    public final void saveBitmapToFile(final FileCallback callback) {
        // The capture runs on the calling main thread before the task starts; only the compress
        // and write run off it.
        Bitmap bitmap = ScreenshotUtils.capture(binding.shareContent);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            // The result fields live in the Runnable so run() can set them inside the try and read
            // them after it. An exception leaves success false.
            boolean success = false;
            File file = null;

            @Override
            public void run() {
                try {
                    file = new File(getSharePathOnDisk());
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 100 has no effect. Each save
                        // overwrites the same path, and compress returning false also counts as a
                        // failure.
                        success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The callback is dropped when the activity is gone or the write failed. A
                // failed write frees the buttons for another tap.
                if (!SystemInfo.isActivityAlive(CrpShareActivity.this)) {
                    return;
                }
                if (!success) {
                    binding.getRoot().post(() -> sharing = false);
                    return;
                }
                // Posting through the root view delivers the file on the main thread, where the
                // open and share calls run.
                binding.getRoot().post(() -> callback.onFileReady(file));
            }
        });
    }

    public final void saveAndOpen() {
        saveBitmapToFile(file -> openFile(file));
    }

    public final void saveAndShare() {
        saveBitmapToFile(file -> shareFile(file));
    }

    @SuppressLint("SetTextI18n")
    public final void bindWeather(Weather$DayWeather weather) {
        CityManager cityManager = CityManager.getInstance();
        // A negative selected index, such as -1, is treated as the first city. An empty list
        // returns before any view changes.
        int index = Math.max(cityManager.getSelectedIndex(), 0);
        if (cityManager.getTitleLocations().isEmpty()) {
            return;
        }
        CrpHomeTitleLocationBean bean = cityManager.getTitleLocations().get(index);

        binding.cityText.setText(bean.getProvider().name());
        // The city text is set even when the real-time entry is missing; in that case the other
        // three fields keep their layout text.
        Weather$LMWeatherRealTimeEntity realTimeEntity = weather.realTimeWeather;
        if(realTimeEntity == null){
            return;
        }
        binding.airText.setText("空气" + realTimeEntity.airQuality);
        binding.conditionText.setText(realTimeEntity.weatherDesc + " " + realTimeEntity.conditionDetail);
        // Shows the range low to high; for example, min 12 and max 20 give "12-20°".
        binding.temperatureText.setText(realTimeEntity.minTemperature + "-" + realTimeEntity.maxTemperature + "°");

    }

    public final String getSharePathOnDisk() {
        // Prefers the external cache folder and falls back to internal files when it returns null,
        // as when shared storage is unavailable.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getFilesDir();
        }
        return new File(dir, "share_weather.png").getAbsolutePath();
    }

    public final void setClickListeners() {
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveAndShare returns at once, and the flag is set before another click can be
                // handled, so a double tap starts only one save.
                if (sharing) {
                    return;
                }
                saveAndShare();
                sharing = true;
            }
        });
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharing) {
                    return;
                }
                saveAndOpen();
                sharing = true;
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Receives the written file on the main thread, and only after a successful write while the
     * activity is alive.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }
}
