// Stand-in for a loaded native ad; never filled here.
package ads;

import androidx.fragment.app.Fragment;

public interface NativeAd {
    void registerCallback(AdEventListener listener);

    Fragment getFragment();
}
