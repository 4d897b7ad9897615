/*
 * Fixed module configuration: enabled, release build, not debug or test, process ":app", no hybrid
 * popup, external ads or lock-screen fragment providers, and constant app id and key strings. Only
 * the preference storage can change from one call to the next, because it depends on the clock.
 */
package app.config;

import com.global.ads.ExternalAdsFragmentProvider;
import com.global.ads.HybridPopupProvider;
import com.global.ads.LockScreenFragmentProvider;
import com.lbe.mpsp.nano.PreferenceProto$PreferenceStorage;
import com.meet.module_base.ModuleConfig;

import preference.PreferenceDefaults;

public class AppConfig implements ModuleConfig {

    @Override
    public boolean isEnabled() {
        // FALSE_VALUE is Boolean.FALSE, so this always returns true.
        return !BooleanFlags.FALSE_VALUE;
    }

    @Override
    public PreferenceProto$PreferenceStorage getPreferenceStorage() {
        // The flag passed to PreferenceDefaults is whether the current wall-clock time has reached
        // the fixed millisecond value, so later calls can get different storage than earlier ones.
        return PreferenceDefaults.create(System.currentTimeMillis() >= 1650609348302L);
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getBuildType() {
        return "release";
    }

    @Override
    public String getProcessName() {
        return ":app";
    }

    @Override
    public HybridPopupProvider getHybridPopupProvider() {
        return null;
    }

    @Override
    public boolean isTestEnvironment() {
        return false;
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    @Override
    public ExternalAdsFragmentProvider getExternalAdsFragmentProvider() {
        return null;
    }

    @Override
    public LockScreenFragmentProvider getLockScreenFragmentProvider() {
        return null;
    }
}
