/*
 * Dialog that lists the permissions still missing and requests them together. onResume rebuilds
 * the list each time the dialog becomes visible. On strict devices the list holds storage only;
 * otherwise storage, phone state and location are each added when not granted. When nothing is
 * missing the dialog dismisses itself. The button opens app settings if every listed item is
 * permanently denied, and otherwise requests the whole list. Both a requester result and a cancel
 * refresh the items and pass them to the callback, and destroying the view records that the dialog
 * has been shown.
 */
package com.brarovo.server.evnoro.dialog.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brarovo.server.evnoro.R;

import java.util.ArrayList;

import app.evnoro.binding.PermissionListDialogBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.DefaultViewModel;

/**
 * 权限列表弹窗，用于展示需要前置检查的动态权限列表
 */
public class PermissionListDialog extends BaseBindingDialogFragment<DefaultViewModel, PermissionListDialogBinding> implements PermissionRequester.ResultListener {

    public interface PermissionListCallback {
        void onResult(ArrayList<PermissionItem> itemList);
    }

    public PermissionRequester requester;

    /**
     * After onResume calls setNewInstance, the adapter is given this items list as its data.
     */
    public PermissionAdapter adapter = new PermissionAdapter();

    public ArrayList<PermissionItem> items = new ArrayList<>();

    public PermissionListCallback callback;

    public void setListener(PermissionListCallback listener) {
        this.callback = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Registers this fragment as the cancel listener, so a back press or an outside tap is
        // reported through onCancel below.
        dialog.setOnCancelListener(this);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        requester = new PermissionRequester(this, this);
        setupList();
        return view;
    }

    @Override
     public void onDestroyView() {
        // Sets the shown flag whenever the view is torn down, whether by dismiss, by cancel or
        // after a result.
        PermissionUtils.markDescriptionDialogShown();
        super.onDestroyView();
    }

    /**
     * Runs when the system prompt or the settings screen returns. Each listed item is re-read so
     * the callback sees what was granted, and then the dialog closes.
     */
    @Override
    public void onResult() {
        for (PermissionItem item : items) {
            item.refresh(requireActivity());
        }
        callback.onResult(items);
        dismiss();
    }

    @Override
     public void onResume() {
        super.onResume();
        // The list is cleared and refilled on every resume, so returning from the prompt or from
        // settings shows only what is still missing.
        items.clear();
        PermissionItem storage = PermissionItem.createStorage(requireActivity());
        boolean isAllGranted = false;
        // On a strict device, storage is added even when it is already granted, and isAllGranted
        // depends on storage alone.
        if (PermissionUtils.isStrictDevice()) { // 严格机型只检查存储权限
            isAllGranted = storage.isGranted();
            items.add(storage);
        } else {
            PermissionItem phoneState = PermissionItem.createPhoneState(requireActivity());
            PermissionItem location = PermissionItem.createLocation(requireActivity());

            if (!storage.isGranted()) {
                items.add(storage);
            }
            if (!phoneState.isGranted()) {
                items.add(phoneState);
            }
            if (!location.isGranted()) {
                items.add(location);
            }
            // Example: storage granted, phone state not granted, location granted. Then items
            // holds only phoneState, isAllGranted is false, and the list shows one row.
            isAllGranted = storage.isGranted() && phoneState.isGranted() && location.isGranted();
        }

        // dismiss does not return from the method, so the button label below is still set when
        // everything is granted.
        if (isAllGranted) {
            dismiss();
        } else {
            adapter.setNewInstance(items);
        }

        // With the example list of phoneState alone, the label is the settings text only if
        // phoneState is permanently denied.
        if (isAllPermanentlyDenied(items)) {
            binding.btn.setText("去设置");
        } else {
            binding.btn.setText("立即使用");
        }
    }

    @Override
     public int getLayoutRes() {
        return R.layout.crp_dialog_permission;
    }

    @Override
     public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    /**
     * Skips null entries and returns false at the first item that is not permanently denied. It
     * returns true when the list is empty or when every non-null item is permanently denied.
     * Example: [storage permanently denied, location not] returns false at location.
     */
    public final boolean isAllPermanentlyDenied(ArrayList<PermissionItem> list) {
        for (PermissionItem item : list) {
            if (item == null) {
                continue;
            }
            if (item.isPermanentlyDenied()) {
                continue;
            }
            return false;
        }
        return true;
    }

    public final void setupList() {
        binding.list.setAdapter(adapter);
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time against the current items, using the same test
                // onResume used to choose the label.
                if (isAllPermanentlyDenied(items)) {
                    requester.openAppSettings();
                } else {
                    requester.requestPermissions(items);
                }
                // Hides the content while the system screen is shown; onResult later refreshes the
                // items and dismisses the dialog.
                binding.getRoot().setVisibility(View.GONE);
            }
        });
    }

    public class PermissionAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {
        public PermissionAdapter() {
            super(R.layout.crp_adapter_permission_dialog);
        }

        @Override
        public void convert( @NonNull BaseViewHolder holder, PermissionItem item) {
            holder.setImageResource(R.id.icon, item.getIconRes());
            holder.setText(R.id.title, item.getTitle());
            holder.setText(R.id.desc, item.getDescription());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        for (PermissionItem item : items) {
            item.refresh(requireActivity());
        }
        callback.onResult(items);
    }
}
