/*
 * Shows a dialog stretched to full screen width with a close button and an action button whose
 * click listener the caller supplies. The base class gets the layout and view model from the two
 * overridden hooks. onViewCreated wires both buttons through bindPrimaryButton.
 * setSecondaryClickListener stores the listener for that later bind, and also applies it at once
 * if the binding already exists.
 */
package app.evnoro.model;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

import app.evnoro.binding.ActionDialogBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.DefaultViewModel;

public class ActionDialogFragment extends BaseBindingDialogFragment<DefaultViewModel, ActionDialogBinding> {

    public ActionDialogFragment() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_dialog_charging_lock_close;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onDialogCreated(@NonNull Dialog dialogFragment) {

    }

    /**
     * Holds the caller's action listener so that one set before the view exists is still applied
     * by bindPrimaryButton.
     */
    private View.OnClickListener secondaryClickListener;

    public void bindPrimaryButton(){
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        // If no listener has been set yet, this passes null and the action button gets no handler
        // until setSecondaryClickListener runs.
        binding.actionButton.setOnClickListener(secondaryClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window is in place. It replaces the default width
        // with match-parent, while the height stays wrap-content.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindPrimaryButton();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }


    /**
     * May be called before the view exists: bindPrimaryButton, from onViewCreated, applies it.
     */
    public void setSecondaryClickListener(View.OnClickListener listener) {
        secondaryClickListener = listener;
        if (binding != null) {
            binding.actionButton.setOnClickListener(listener);
        }
    }
}
