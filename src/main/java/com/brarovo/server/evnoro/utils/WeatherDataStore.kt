package com.brarovo.server.evnoro.utils

import android.app.Application
import android.net.Uri
import com.lbe.policy.AdConfigurationActivity

object WeatherDataStore {
    private val weatherUri: Uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aweather03.pb")

    /**
     * Any exception, such as a missing document or permission, yields null, as does a null stream.
     */
    fun readWeatherFile(app: Application): ByteArray? {
        return try {
            val inputStream = app.contentResolver.openInputStream(weatherUri) ?: return null
            // use closes the stream whether the read succeeds or throws.
            inputStream.use { AdConfigurationActivity.readFully(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun persist(data: ByteArray) {
    }
}
