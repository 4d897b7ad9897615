package com.brarovo.server.evnoro.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

object LocationUtils {
    /**
     * True only when location is switched on and fine-location permission is granted.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // API 28 and later ask LocationManager directly. Older versions check LOCATION_MODE and
        // the providers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled && hasPermission
        }

        var locationProviders: Int
        try {
            locationProviders = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            if (locationProviders == Settings.Secure.LOCATION_MODE_OFF) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Either the network or the GPS provider is enough.
        val isGpsOrNetOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsOrNetOpen) {
            return false
        }

        return hasPermission
    }
}
