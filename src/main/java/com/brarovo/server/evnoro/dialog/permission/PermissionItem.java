/*
 * Describes one runtime permission through its icon, title and purpose text, plus two cached
 * flags: whether it is granted and whether it counts as permanently denied. The factory methods
 * fill in the display fields for storage, location or phone state and read both flags at creation.
 * refresh reads the flags again after a request or a settings visit, and the dialogs pass the
 * refreshed items to their callbacks.
 */
package com.brarovo.server.evnoro.dialog.permission;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.brarovo.server.evnoro.R;

public class PermissionItem {
    public int iconRes;
    public String title;
    public String description;
    public String permission;

    /**
     * A snapshot taken at creation or at the last refresh; a later grant or revoke is not seen
     * until refresh runs again.
     */
    public boolean granted;

    /**
     * True only when PermissionUtils reports permanent denial, which also requires that this app
     * has requested the permission before.
     */
    public boolean permanentlyDenied;

    public PermissionItem(int iconRes, String title, String description, String permission) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.permission = permission;
    }

    public static PermissionItem createStorage(FragmentActivity activity) {
        return create(activity, R.drawable.permission_storage, "存储空间权限", "生成天气海报", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    public static PermissionItem createLocation(FragmentActivity activity) {
        return create(activity, R.drawable.permission_location, "地理位置权限", "提供天气信息", Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static PermissionItem createPhoneState(FragmentActivity activity) {
        return create(activity, R.drawable.permission_phone_state, "设备信息权限", "区分识别用户", Manifest.permission.READ_PHONE_STATE);
    }


    /**
     * Both flags are read right away, so the item reflects the permission state at the moment it
     * is built.
     */
    public static  PermissionItem create(FragmentActivity activity, int iconRes, String title, String desc, String permission) {
        PermissionItem item = new PermissionItem(iconRes, title, desc, permission);
        item.setGranted(PermissionUtils.isPermissionGranted(permission));
        item.setPermanentlyDenied(PermissionUtils.isPermanentlyDenied(activity, permission));
        return item;
    }

    public String getDescription() {
        return this.description;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getPermission() {
        return this.permission;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isPermanentlyDenied() {
        return this.permanentlyDenied;
    }

    public boolean isGranted() {
        return this.granted;
    }

    /**
     * Reads the flags in the same way as create and returns this, so a caller can refresh and use
     * the item in one expression.
     */
    public PermissionItem refresh(FragmentActivity activity) {
        setGranted(PermissionUtils.isPermissionGranted(permission));
        setPermanentlyDenied(PermissionUtils.isPermanentlyDenied(activity, permission));
        return this;
    }

    public void setPermanentlyDenied(boolean permanentlyDenied) {
        this.permanentlyDenied = permanentlyDenied;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

}
