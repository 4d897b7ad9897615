/*
 * Reuses ConfirmDialog's button wiring and only swaps in its own layout.
 */
package dialog;

import com.brarovo.server.evnoro.R;

/**
 * Tells the user how to close the account; there is no account in this app, so both buttons close
 * it.
 */
public class LogoutDialog extends ConfirmDialog {
    @Override
    public int getLayoutRes() {
        return R.layout.crp_dialog_unsubscribe;
    }
}
