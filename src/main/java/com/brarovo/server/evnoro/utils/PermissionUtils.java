/*
 * Reports whether the app currently holds storage, fine location or phone state permission. Each
 * check is made against the application context from BaseApp.
 */
package com.brarovo.server.evnoro.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.meet.module_base.BaseApp;

public class PermissionUtils {
    public static boolean hasStoragePermission() {
        // Before API 23, permissions are granted at install time, so the check reports them as
        // held.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(BaseApp.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(BaseApp.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPhoneStatePermission() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(BaseApp.getAppContext(), Manifest.permission.READ_PHONE_STATE);
        return result == PackageManager.PERMISSION_GRANTED;
    }
}
