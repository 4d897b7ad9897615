// Stand-in for the maker's module configuration: the settings AppConfig gives.
package com.meet.module_base;

import com.global.ads.ExternalAdsFragmentProvider;
import com.global.ads.HybridPopupProvider;
import com.global.ads.LockScreenFragmentProvider;
import com.lbe.mpsp.nano.PreferenceProto$PreferenceStorage;

public interface ModuleConfig extends BaseConfig {
    boolean isEnabled();

    PreferenceProto$PreferenceStorage getPreferenceStorage();

    boolean isDebug();

    String getBuildType();

    String getProcessName();

    HybridPopupProvider getHybridPopupProvider();

    boolean isTestEnvironment();

    String getAppId();

    String getAppKey();

    ExternalAdsFragmentProvider getExternalAdsFragmentProvider();

    LockScreenFragmentProvider getLockScreenFragmentProvider();
}
