/*
 * Dialog that asks for the storage permission alone. When its view is created it builds a
 * PermissionRequester, reads the current storage state, and sets the button label and the
 * description from it. The button either launches the system permission prompt or opens the app's
 * settings screen, and then hides the dialog's content. When the requester reports back, the
 * permission state is read again and handed to callback, and the dialog closes.
 */
package com.brarovo.server.evnoro.dialog.permission;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brarovo.server.evnoro.R;

import java.util.ArrayList;

import app.evnoro.binding.SinglePermissionDialogBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.DefaultViewModel;

public class CrpSdCardPermissionDialog extends BaseBindingDialogFragment<DefaultViewModel, SinglePermissionDialogBinding> implements PermissionRequester.ResultListener {

    public PermissionItem permission;

    public PermissionRequester requester;

    public interface SdCardCallback {
        void onResult(PermissionItem rsp);
    }

    /**
     * onResult calls this without a null check, so it must be assigned before a result can arrive.
     */
    public SdCardCallback callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Built here because PermissionRequester registers its result launchers on this fragment
        // in its constructor, which has to happen early in the fragment's lifecycle.
        requester = new PermissionRequester(this, this);
        setupButton();
        return view;
    }

    /**
     * Runs after the permission prompt or the settings screen returns. refresh re-reads the
     * granted and permanently-denied flags, so the callback sees the outcome rather than the state
     * read in setupButton.
     */
    @Override
    public void onResult() {
        permission.refresh(requireActivity());
        callback.onResult(permission);
        dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_dialog_permission_location;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    public final void setupButton() {
        // The state read here sets the label, and the click handler checks the same field, so the
        // label and the action always agree.
        permission = PermissionItem.createStorage(requireActivity());

        if (!permission.isPermanentlyDenied()) {
            binding.btn.setText("授予权限");
        } else {
            binding.btn.setText("前往设置");
        }

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is not permanently denied, the system prompt can still be
                // shown. When it is permanently denied, only the app-details settings screen can
                // change it.
                if (!permission.isPermanentlyDenied()) {
                    requester.requestPermissions(new ArrayList<PermissionItem>() {{
                        add(permission);
                    }});
                } else {
                    requester.openAppSettings();
                }
                // Only the content is hidden while the system screen is up; the dialog itself
                // stays until onResult dismisses it.
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        setupDescription();
    }

    public final void setupDescription() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.app_name) + "可以帮您生成天气海报，若您需要继续，请授予本应用获取");
        // start and end bracket only the appended phrase. With SPAN_EXCLUSIVE_EXCLUSIVE, just that
        // phrase is drawn in the primary color, and text inserted at either edge would not take on
        // the color.
        int start = builder.length();
        builder.append("存储空间权限");
        int end = builder.length();
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.desc.setText(builder);
    }
}
