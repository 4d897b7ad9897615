/*
 * Application class built on BaseApp. It passes false and BooleanFlags.TRUE_VALUE to the base
 * constructor, turns off debug mode in the weather API after the base library setup, and supplies
 * an AppConfig as its configuration.
 */
package com.brarovo.server.evnoro;

import androidx.annotation.NonNull;

import com.lbe.weather.api.LMWeatherOwnApi;
import com.meet.module_base.BaseApp;
import com.meet.module_base.BaseConfig;

import app.config.AppConfig;
import app.config.BooleanFlags;

public class MApp extends BaseApp {

    public MApp() {
        super(false, BooleanFlags.TRUE_VALUE);
    }

    @Override
    public void initLibraries() {
        super.initLibraries();
        // Runs after super.initLibraries, so this debug setting is applied after any base setup.
        LMWeatherOwnApi.Companion.setDebug(false);
    }


    @NonNull
    @Override
    public BaseConfig createConfig() {
        return new AppConfig();
    }
}
