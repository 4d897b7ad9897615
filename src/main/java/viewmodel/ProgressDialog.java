/*
 * A ViewModel that keeps the selected page index across configuration changes, starting at 0;
 * setSelectedPage stores any int without a range check.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The main page's state: which of its four pages is selected, home (0) at first.
 */
public class ProgressDialog extends ViewModel {
    private int selectedPage = 0;

    public int getSelectedPage() {
        return selectedPage;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }
}
