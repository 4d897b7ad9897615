// Stand-in for the maker's remote policy client: holds the local policy version; there is no policy server.
package com.lbe.policy;

import android.util.Log;

public final class PolicyManager {
    private static final PolicyManager INSTANCE = new PolicyManager();
    private int version;

    public static PolicyManager get() {
        return INSTANCE;
    }

    public int getVersion() {
        return version;
    }

    public void updateNow(Runnable onUpdated) {
        Log.i("PolicyManager", "no policy server; keeping version " + version);
        if (onUpdated != null) {
            onUpdated.run();
        }
    }
}
