// Stand-in for the maker's policy helper that reads a stream whole.
package com.lbe.policy;

import java.io.IOException;
import java.io.InputStream;

public final class AdConfigurationActivity {
    private AdConfigurationActivity() {
    }

    public static byte[] readFully(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
