// Stand-in for the maker's base Application: keeps the running instance behind the accessors the app
// calls, creates the app's config and starts its libraries from onCreate.
package com.meet.module_base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

public abstract class BaseApp extends Application {
    private static BaseApp instance;
    private final boolean multiProcess;
    private final Boolean mainProcessOnly;
    private BaseConfig config;

    public BaseApp(boolean multiProcess, Boolean mainProcessOnly) {
        this.multiProcess = multiProcess;
        this.mainProcessOnly = mainProcessOnly;
    }

    public static BaseApp getApp() {
        return instance;
    }

    public static BaseApp getInstance() {
        return instance;
    }

    /** The application, or null before it is created. */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        config = createConfig();
        initLibraries();
    }

    public void initLibraries() {
        Log.i("BaseApp", "libraries started (multi-process " + multiProcess + ", main only " + mainProcessOnly
                + ", config " + config.getClass().getSimpleName() + ")");
    }

    @NonNull
    public abstract BaseConfig createConfig();
}
