/*
 * Wraps two activity-result launchers registered on a host dialog fragment. One shows the system
 * permission prompt for a list of PermissionItems; the other opens this app's details screen in
 * system settings. Neither reads the actual outcome; each calls the listener's onResult and leaves
 * the listener to re-read the permission state. Because registration happens in the constructor,
 * and AndroidX only allows registering early in a fragment's lifecycle, the dialogs build a
 * requester in onCreateView.
 */
package com.brarovo.server.evnoro.dialog.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseBindingDialogFragment;

public class PermissionRequester {
    public final ResultListener listener;

    public final BaseBindingDialogFragment host;

    /**
     * createIntent for this launcher ignores its String input; the launcher exists only to open
     * the settings screen and get a callback when it closes.
     */
    public ActivityResultLauncher<String> settingsLauncher;
    public ActivityResultLauncher<ArrayList<PermissionItem>> permissionsLauncher;


    public PermissionRequester(BaseBindingDialogFragment host, ResultListener listener) {
        this.host = host;
        this.listener = listener;

        registerSettingsLauncher();
        registerPermissionsLauncher();
    }

    public final void registerPermissionsLauncher() {
        permissionsLauncher = host.registerForActivityResult(new ActivityResultContract<ArrayList<PermissionItem>, Boolean>() {
            @NonNull
            @Override
             public Intent createIntent(@NonNull Context context, ArrayList<PermissionItem> input) {
                // Collects the permission names in list order for the system prompt.
                List<String> originPermissions = new ArrayList<>();
                for (PermissionItem item : input) {
                    originPermissions.add(item.getPermission());
                }
                String[] permissions = originPermissions.toArray(new String[originPermissions.size()]);
                // Every name is recorded as requested before the prompt appears.
                // PermissionUtils.isPermanentlyDenied needs this flag to report permanent denial.
                PermissionUtils.markPermissionsRequested(permissions);
                // Uses the same action and extra that RequestMultiplePermissions uses, so the
                // activity-result machinery shows the system permission prompt for these names.
                return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                        .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions);
            }

            @Override
             public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                return true;
            }
        }, new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                // Guarded so a requester built with a null listener still completes the launch
                // without failing.
                if (listener != null) {
                    listener.onResult();
                }
            }
        });
    }

    public final void registerSettingsLauncher() {
        settingsLauncher = host.registerForActivityResult(new ActivityResultContract<String, Boolean>() {
            @NonNull
            @Override
             public Intent createIntent(@NonNull Context context, String input) {
                // Example: for package com.example.app the data URI is package:com.example.app,
                // which opens that app's details page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                return intent;
            }

            @Override
             public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                return true;
            }
        }, new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object input) {
                if (listener != null) {
                    listener.onResult();
                }
            }
        });
    }


    public void requestPermissions(ArrayList<PermissionItem> list) {
        // Input becomes createIntent's list, so its order and content decide which permissions the
        // prompt shows.
        permissionsLauncher.launch(list);
    }

    /**
     * createIntent ignores its input, so the string passed here has no effect on the screen that
     * opens.
     */
    public void openAppSettings() {
        settingsLauncher.launch("");
    }

    public interface ResultListener {
        void onResult();
    }

}
