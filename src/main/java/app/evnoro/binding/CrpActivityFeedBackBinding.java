/*
 * Keeps the two inputs and a LoginViewModel in step, with text flowing only from the views to the
 * model. Each edit passes through a TextWatcher into the model, and setViewModel copies the
 * inputs' current text into a newly set model. A callback on agreeToTerms re-evaluates whether
 * submit is enabled. The watchers, the click listener and the callback all read the single
 * nullable model field, so setting or clearing the model takes effect everywhere at once.
 */
package app.evnoro.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.brarovo.server.evnoro.R;

import app.evnoro.model.LoginViewModel;

/**
 * The binding the mapper builds for layout crp_activity_feed_back: the contact input writes the
 * view model's email and the content input its password, the submit button is enabled by
 * agreeToTerms and its tap goes to onLoginClicked.
 */
public class CrpActivityFeedBackBinding extends BaseEditBinding {
    @NonNull
    public final View submitButton;
    /**
     * Null means taps and edits are ignored and the submit button stays disabled.
     */
    @Nullable
    private LoginViewModel viewModel;
    /**
     * A single shared instance, so it can be removed from the old model's agreeToTerms when the
     * model changes; it ignores which property changed and always recomputes.
     */
    private final Observable.OnPropertyChangedCallback enableSubmit = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            applySubmitState();
        }
    };

    public CrpActivityFeedBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.submitButton = root.findViewById(R.id.submit_button);
        // true routes this input to email; false routes the other input to password.
        inputView.addTextChangedListener(new InputWatcher(true));
        secondaryInputView.addTextChangedListener(new InputWatcher(false));
        submitButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onLoginClicked(v);
            }
        });
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Detaching first stops a replaced model's agreeToTerms from toggling this button later.
        if (this.viewModel != null) {
            this.viewModel.agreeToTerms.removeOnPropertyChangedCallback(enableSubmit);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.agreeToTerms.addOnPropertyChangedCallback(enableSubmit);
            // Copies any text typed before the model was set, because the watchers only report
            // later edits; for example, contact text entered earlier reaches email here.
            viewModel.email.set(inputView.getText().toString());
            viewModel.password.set(secondaryInputView.getText().toString());
        }
        // Runs even when the model is null, so clearing the model disables the button.
        applySubmitState();
    }

    private void applySubmitState() {
        // Boolean.TRUE.equals treats a null agreeToTerms the same as false, so the button is
        // disabled in both cases.
        submitButton.setEnabled(viewModel != null && Boolean.TRUE.equals(viewModel.agreeToTerms.get()));
    }

    private final class InputWatcher implements TextWatcher {
        private final boolean contact;

        InputWatcher(boolean contact) {
            this.contact = contact;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (viewModel != null) {
                (contact ? viewModel.email : viewModel.password).set(s.toString());
            }
        }
    }
}
