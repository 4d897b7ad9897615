/*
 * Shows whether the phone-state, storage and location permissions are granted, and a charge
 * protect toggle stored under "charge_protect_mode". The permission rows are read again from
 * PermissionUtils at creation, after any permission result and on return from the system app
 * details page. The rows never request a permission themselves. Turning the toggle on saves at
 * once. Turning it off goes through a dialog whose secondary button saves false. hideOnVerifyView
 * is hidden when key_is_verify is true, which is also its default.
 */
package com.brarovo.server.evnoro.function.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.utils.PermissionUtils;

import app.evnoro.model.ActionDialogFragment;

import prefs.PreferenceStore;

import app.ui.DefaultViewModel;

import app.evnoro.binding.CrpPermissionsSettingBinding;

import prefs.AppPreferences;

public class CrpPermissionsSettingActivity extends CrpBaseActivity<DefaultViewModel, CrpPermissionsSettingBinding> {

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @MainThread
    public static void start(Context context) {
        Intent intent = new Intent(context, CrpPermissionsSettingActivity.class);
        // With CLEAR_TOP, if this screen is already in the task, the activities above it are
        // removed and that instance comes to the front, so no second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode and grantResults are ignored. The status is read again from PermissionUtils
        // whatever the result was.
        refreshPermissionStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app details page opened by openAppSettings, where a grant may have changed.
        refreshPermissionStatus();
    }

    public final void refreshPermissionStatus() {
        // The three rows are set independently. A granted permission shows permission_allow in
        // color_fe6279, and a missing one shows permission_forbidden in color_CF9C92. Nothing is
        // cached, so each call reflects the current grants.
        if (PermissionUtils.hasPhoneStatePermission()) {
            binding.phoneStateStatusText.setText(R.string.permission_allow);
            binding.phoneStateStatusText.setTextColor(getResources().getColor(R.color.color_fe6279));
        } else {
            binding.phoneStateStatusText.setText(R.string.permission_forbidden);
            binding.phoneStateStatusText.setTextColor(getResources().getColor(R.color.color_CF9C92));
        }
        if (PermissionUtils.hasStoragePermission()) {
            binding.storageStatusText.setText(R.string.permission_allow);
            binding.storageStatusText.setTextColor(getResources().getColor(R.color.color_fe6279));
        } else {
            binding.storageStatusText.setText(R.string.permission_forbidden);
            binding.storageStatusText.setTextColor(getResources().getColor(R.color.color_CF9C92));
        }
        if (PermissionUtils.hasLocationPermission()) {
            binding.locationStatusText.setText(R.string.permission_allow);
            binding.locationStatusText.setTextColor(getResources().getColor(R.color.color_fe6279));
        } else {
            binding.locationStatusText.setText(R.string.permission_forbidden);
            binding.locationStatusText.setTextColor(getResources().getColor(R.color.color_CF9C92));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * All three rows open the same app details page. None of them asks for a permission directly;
     * the rows are checked again when that page returns.
     */
    private void onFirstPermissionClicked(View view) {
        openAppSettings();
    }

    private void onSecondPermissionClicked(View view) {
        openAppSettings();
    }

    private void onThirdPermissionClicked(View view) {
        openAppSettings();
    }

    private void onChargeProtectClicked(View view) {
        AppPreferences.PrefsStore prefs = AppPreferences.prefs;
        // A missing key counts as off.
        boolean chargeProtectOn = prefs.getBoolean("charge_protect_mode", false);
        boolean isEnable = !chargeProtectOn;

        // Switching the mode off asks for confirmation first
        if (!isEnable) {
            showChargeProtectDialog();
        } else {
            // Turning the mode on needs no confirmation. The value is saved and the icon follows
            // the new value straight away.
            prefs.putBoolean("charge_protect_mode", isEnable);
            int iconRes = isEnable ? R.mipmap.crp_ic_toggle_on : R.mipmap.crp_ic_toggle_off;
            binding.chargeProtectSwitch.setImageResource(iconRes);
        }
    }

    public void initViews() {
        // Order matters: the back icon and listeners are set first, then the rows and toggle are
        // drawn from current state.
        initIconDrawable();

        bindListeners();

        refreshPermissionStatus();

        boolean chargeProtectOn = AppPreferences.prefs.getBoolean("charge_protect_mode", false);
        // The toggle icon is drawn from the stored value, so the screen matches the preference
        // when it opens.
        int iconRes = chargeProtectOn ? R.mipmap.crp_ic_toggle_on : R.mipmap.crp_ic_toggle_off;
        binding.chargeProtectSwitch.setImageResource(iconRes);

        SharedPreferences pref = PreferenceStore.getInstance(getBaseContext()).getPreferences();
        // If getPreferences returns null, hideOnVerifyView keeps its layout visibility. If the key
        // is absent, the default true hides it.
        if (pref != null) {
            boolean needVerify = pref.getBoolean("key_is_verify", true);
            if (needVerify) {
                binding.hideOnVerifyView.setVisibility(View.GONE);
            }
        }

    }

    public final void bindListeners() {
        binding.backView.setOnClickListener(this::onBackClicked);
        binding.firstPermissionItem.setOnClickListener(this::onFirstPermissionClicked);
        binding.secondPermissionItem.setOnClickListener(this::onSecondPermissionClicked);
        binding.thirdPermissionItem.setOnClickListener(this::onThirdPermissionClicked);
        binding.chargeProtectSwitch.setOnClickListener(this::onChargeProtectClicked);
    }

    public final void initIconDrawable() {
        // getDimension returns pixels as a float, and the cast truncates it, so 24.75 becomes 24.
        int iconSize = (int) getResources().getDimension(R.dimen.settings_icon_size);
        Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.crp_ic_nav_back);
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so the icon
        // needs a size before it is attached.
        drawable.setBounds(0, 0, iconSize, iconSize);
        // The icon goes in the start slot, which is the left side in left-to-right layouts and the
        // right side in right-to-left ones.
        binding.backView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_permissions_setting;
    }

    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name opens this app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // onActivityResult does not check request code 1 or the result code; any return triggers a
        // refresh.
        startActivityForResult(intent, 1);
    }

    public final void showChargeProtectDialog() {
        // A new dialog is created on each click.
        ActionDialogFragment secondaryDialog = new ActionDialogFragment();
        // Only the secondary button is wired. Closing the dialog any other way leaves the
        // preference and the icon on.
        secondaryDialog.setSecondaryClickListener(v -> onChargeProtectConfirmed(secondaryDialog, v));
        secondaryDialog.showDialog(this, "");
    }

    private void onChargeProtectConfirmed(ActionDialogFragment dialog, View view) {
        // The dialog is dismissed before the preference is written and the icon is switched off.
        dialog.dismiss();
        AppPreferences.prefs.putBoolean("charge_protect_mode", false);
        binding.chargeProtectSwitch.setImageResource(R.mipmap.crp_ic_toggle_off);
    }
}
