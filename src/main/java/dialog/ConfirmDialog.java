/*
 * Supplies its layout and the default view model to BaseBindingDialogFragment, and makes both
 * buttons only dismiss the dialog, passing no result back.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

import app.evnoro.binding.FormBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.DefaultViewModel;

/**
 * Tells the user how to withdraw consent to the privacy terms; both buttons close it.
 */
public class ConfirmDialog extends BaseBindingDialogFragment<DefaultViewModel, FormBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.crp_dialog_cancel_privacy;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that change only getLayoutRes inherit this wiring, so their layout must also
        // hold confirm_button and cancel_button for FormBinding to find.
        binding.confirmButton.setOnClickListener(v -> dismiss());
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }
}
