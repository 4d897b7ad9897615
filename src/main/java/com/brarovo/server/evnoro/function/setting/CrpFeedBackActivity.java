/*
 * Runs a feedback form with two text inputs. Every edit to either input updates a pair of flags,
 * and their AND is written to the view model's agreeToTerms. Three view-model streams drive the
 * rest of the screen. loginSuccess shows the crp_unavailable toast and leaves. navigateEvent goes
 * back. errorMessage shows a toast for any non-zero string resource id.
 */
package com.brarovo.server.evnoro.function.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.lbe.matrix.SystemInfo;

import app.evnoro.model.LoginViewModel;

import app.evnoro.binding.BaseEditBinding;

public class CrpFeedBackActivity extends CrpBaseActivity<LoginViewModel, BaseEditBinding> {

    /**
     * hasContact tracks whether inputView holds text and hasContent tracks secondaryInputView.
     * Both start false.
     */
    public boolean hasContact;
    public boolean hasContent;

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_feed_back;
    }

    public void initViews() {
        binding.setViewModel(viewModel);

        binding.secondaryInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also runs after a deletion, so clearing the field turns the
                // flag back off. Only isEmpty is tested, so a single space counts as content.
                hasContent = !s.toString().isEmpty();
                updateSubmitState();
            }
        });

        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                hasContact = !s.toString().isEmpty();
                updateSubmitState();
            }
        });

        // Each observer uses this activity as its lifecycle owner, so callbacks stop when the
        // activity is destroyed.
        viewModel.loginSuccess.observe(this, this::onSubmitSuccess);
        viewModel.navigateEvent.observe(this, this::onFinishRequested);
        viewModel.errorMessage.observe(this, this::showMessage);

        binding.includeBar.iconView.setOnClickListener(this::onCloseClicked);
        binding.includeBar.titleText.setText(getString(R.string.crp_feed_back_title));

        // Writes the flag once before any typing, so with both inputs empty it starts as false.
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Example: contact "a" with empty content gives false. Text in both inputs gives true.
        viewModel.agreeToTerms.set(hasContact && hasContent);
    }

    private void onSubmitSuccess(Integer param) {
        showUnavailableAndExit();
    }

    private void onFinishRequested(Integer param) {
        onBackPressed();
    }

    private void showMessage(Integer resId) {
        // A resource id of 0 means there is nothing to show. Comparing the boxed Integer with 0
        // unboxes it, so a null value throws.
        if (resId == 0) {
            return;
        }
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    private void onCloseClicked(View view) {
        // The close icon calls finish directly, while navigateEvent goes through onBackPressed.
        finish();
    }

    /**
     * The unavailable toast and the exit happen only while this activity is alive. Otherwise the
     * form stays open and no message is shown.
     */
    public final void showUnavailableAndExit() {
        if (!SystemInfo.isActivityAlive(this)) {
            return;
        }
        Toast.makeText(this, R.string.crp_unavailable, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }
}
