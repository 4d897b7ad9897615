package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

import app.evnoro.binding.CrpDialogUnsubscribeBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.DefaultViewModel;

/**
 * Tells the user how to close the account; there is no account in this app, so both buttons close it.
 */
public class LogoutDialog extends BaseBindingDialogFragment<DefaultViewModel, CrpDialogUnsubscribeBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.crp_dialog_unsubscribe;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.confirmButton.setOnClickListener(v -> dismiss());
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }
}
