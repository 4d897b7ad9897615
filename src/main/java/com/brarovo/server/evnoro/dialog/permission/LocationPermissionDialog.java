/*
 * Dialog that asks for the fine-location permission alone. Its view creation builds a
 * PermissionRequester, reads the current location-permission state, and sets the button label and
 * the description. A click either requests the permission through the system prompt or, when it is
 * permanently denied, opens the app's settings screen, and then hides the content. When the
 * requester reports back, the state is refreshed and passed to the listener, and the dialog
 * dismisses itself.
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

public class LocationPermissionDialog extends BaseBindingDialogFragment<DefaultViewModel, SinglePermissionDialogBinding> implements PermissionRequester.ResultListener {

    public PermissionItem permission;

    public PermissionRequester requester;

    public interface LocationCallback {
        void onResult(PermissionItem rsp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The requester registers activity-result launchers on this fragment as it is built, so it
        // is created here during view creation rather than on click.
        requester = new PermissionRequester(this, this);
        setupButton();
        return view;
    }

    /**
     * Assigned through setListener. onResult calls it without a null check, so a listener has to
     * be set before any result can come back.
     */
    public LocationCallback callback;

    public void setListener(LocationCallback callback) {
        this.callback = callback;
    }

    /**
     * Invoked by PermissionRequester after either the system prompt or the settings screen closes.
     * It re-reads the permission so the callback gets the current granted and permanently-denied
     * flags, not the ones read when the button was set up.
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
        // Reads the granted and permanently-denied state once, at view creation; the label below
        // and the click branch both depend on this same field.
        permission = PermissionItem.createLocation(requireActivity());

        if (!permission.isPermanentlyDenied()) {
            binding.btn.setText("立即使用");
        } else {
            binding.btn.setText("前往设置");
        }

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission is not permanently denied, a one-item list goes to the system
                // prompt. If it is permanently denied, the prompt would not show, so the
                // app-details settings page is opened instead.
                if (!permission.isPermanentlyDenied()) {
                    ArrayList<PermissionItem> list = new ArrayList<>();
                    list.add(permission);
                    requester.requestPermissions(list);
                } else {
                    requester.openAppSettings();
                }
                // Hides the dialog's content while the system screen is in front; dismissal
                // happens later, in onResult.
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        setupDescription();
    }

    public final void setupDescription() {
        SpannableStringBuilder builder = new SpannableStringBuilder("由于无法获取您的定位权限，" + getString(R.string.app_name) + "无法提供精准位置的天气。若您需要继续，请授予本应用获取");
        // The offsets are taken just before and after the appended phrase, so only that phrase
        // gets the primary-color span.
        int start = builder.length();
        builder.append("定位权限");
        int end = builder.length();
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.desc.setText(builder);
    }
}
