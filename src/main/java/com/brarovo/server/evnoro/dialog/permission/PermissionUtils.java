/*
 * Static helpers for permission and location state, backed by a private SharedPreferences file.
 * They check grants against the application context, and store per-permission flags recording that
 * a request was made, plus one flag marking that the list dialog was shown. The request flag is
 * combined with PermissionHelper to decide permanent denial. They also report whether location
 * services are on and can open the location settings screen.
 */
package com.brarovo.server.evnoro.dialog.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lbe.policy.impl.DeviceProperties;
import com.meet.module_base.BaseApp;

import util.PermissionHelper;

/**
 * 权限校验工具类
 */
public class PermissionUtils {


    public static boolean isStrictDevice() {
        return DeviceProperties.strictDevice(BaseApp.getInstance());
    }

    public static boolean isDescriptionDialogShown() {
        return getPrefs().getBoolean("permission_des_dialog", false);
    }

    /**
     * Keys in this file are either a permission name, set by markPermissionsRequested, or
     * permission_des_dialog.
     */
    public static SharedPreferences getPrefs() {
        return BaseApp.getInstance().getSharedPreferences("permission_sp", Context.MODE_PRIVATE);
    }

    public static void markDescriptionDialogShown() {
        getPrefs().edit().putBoolean("permission_des_dialog", true).apply();
    }

    public static Boolean isLocationPermissionGranted(Context context) {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * True only when fine location is granted and location services are switched on.
     */
    public static boolean isLocationReady(Context context) {
        return isLocationPermissionGranted(context) && isLocationServiceEnabled(context);
    }

    public static boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(BaseApp.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationServiceEnabled(Context context) {
        // On API 28 and up this returns LocationManager.isLocationEnabled directly. On earlier
        // versions it is true when either the GPS or the network provider is enabled. Any
        // exception yields false.
        boolean enableState = false;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return lm.isLocationEnabled();


                //GPS定位
            } else if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    //网络定位
                    || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                enableState = true;
            }
        } catch (Exception e) {
            return enableState;
        }

        return enableState;
    }


    public static void openLocationSettings(Context context) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context; any failure is
            // printed and swallowed.
            context.startActivity(
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public static boolean wasPermissionRequested(String permission) {
        // False for any permission never passed to markPermissionsRequested.
        return getPrefs().getBoolean(permission, false);
    }

    public static void markPermissionsRequested(String... permissions) {
        SharedPreferences.Editor editor = getPrefs().edit();
        // All flags are written in one editor and applied once, so they land together,
        // asynchronously.
        for (String p : permissions) {
            editor.putBoolean(p, true);
        }
        editor.apply();
    }

    /**
     * Both conditions must hold. Example: for a permission this app has never requested, this
     * returns false whatever PermissionHelper reports.
     */
    public static boolean isPermanentlyDenied(FragmentActivity activity, String permission) {
        return PermissionHelper.isPermanentlyDenied(activity, permission)
                && wasPermissionRequested(permission);
    }
}
