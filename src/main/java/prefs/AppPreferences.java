/*
 * Wraps a private SharedPreferences file named app_settings, reached through the app object,
 * behind boolean get and put calls on one static store. Each call looks up the preferences again,
 * and putBoolean writes with apply, so the disk write finishes asynchronously.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.meet.module_base.BaseApp;

/**
 * The app's own settings file (ad recommendation, charge protection).
 */
public class AppPreferences {
    public static final PrefsStore prefs = new PrefsStore();

    public static class PrefsStore {
        private SharedPreferences preferences() {
            return BaseApp.getApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences().getBoolean(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }
    }
}
