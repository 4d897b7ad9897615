/*
 * ViewModel with no state or behaviour of its own, for use where a ViewModel type argument is
 * required.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {

    public DefaultViewModel() {
        super();
    }

}
