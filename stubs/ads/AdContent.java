// Stand-in for a loaded splash ad's content; never filled here.
package ads;

import android.view.View;

public interface AdContent {
    View getView();

    void setEventListener(AdEventListener listener);
}
