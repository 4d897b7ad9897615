package com.brarovo.server.evnoro.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    @JvmStatic
    fun isPermissionDenied(context: Context?, permission: String): Boolean {
        // Context must be non-null, or !! throws NullPointerException.
        return ContextCompat.checkSelfPermission(context!!, permission) == PackageManager.PERMISSION_DENIED
    }

    @JvmStatic
    fun anyPermissionDenied(context: Context?, vararg permissions: String): Boolean {
        permissions.forEach {
            if (isPermissionDenied(context, it)) {
                return true
            }
        }
        return false
    }
}
