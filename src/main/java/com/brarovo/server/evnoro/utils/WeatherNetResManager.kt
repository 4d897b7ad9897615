package com.brarovo.server.evnoro.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.ZipUtils
import com.meet.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

object WeatherNetResManager {
    private val animDir: File
        get() {
            return File(BaseApp.getAppContext().filesDir, "weather_anim_dir")
        }

    private val prefs: SharedPreferences
        get() {
            return BaseApp.getAppContext().getSharedPreferences("weather_anim_file", Context.MODE_PRIVATE)
        }

    private fun savePath(weatherAnimType: String, path: String) {
        prefs.edit().putString("${weatherAnimType}_path", path).apply()
    }

    /**
     * Unzips on a background coroutine into animDir/<zip name>. It then saves the first extracted
     * entry's path and calls back on the main thread with bg and an optional fg.
     */
    private fun unZipFile(
            weatherAnimType: String,
            netInfo: NetInfo?,
            zipFile: File,
            callBacks: (File, File?) -> Unit
    ) {
        GlobalScope.launch {
            val unzipDir = File(animDir, zipFile.name).apply {
                if (!exists()) {
                    mkdirs()
                }
            }

            // Any unzip exception ends the job without a callback.
            val unZipFiles = try {
                ZipUtils.unzipFile(zipFile, unzipDir)
            } catch (ignore: Exception) {
                null
            }
            if (unZipFiles == null) {
                return@launch
            }
            // An empty or unlistable directory ends the job. Otherwise the first listed entry is
            // used as the resource directory.
            val actualResDir = unzipDir.listFiles()?.firstOrNull() ?: return@launch
            val actualResDirPath = actualResDir.absolutePath
            // The path is saved before bg is checked, so it stays saved even when no callback
            // follows.
            savePath(weatherAnimType, actualResDirPath)

            withContext(Dispatchers.Main) {
                val bgFile = File(actualResDir, "bg")
                val fgFile = File(actualResDir, "fg")
                // Without bg no callback runs; fg alone is not enough.
                if (!bgFile.exists()) {
                    return@withContext
                }
                callBacks(bgFile, if (fgFile.exists()) fgFile else null)
            }
        }
    }

    class NetInfo

    private class DownloadWeatherResCallback(
        private val weatherAnimType: String,
        private val netInfo: NetInfo?,
        private val callBacks: (File, File?) -> Unit
    ) : (File) -> Unit {
        override fun invoke(zipFile: File) {
            unZipFile(weatherAnimType, netInfo, zipFile, callBacks)
        }
    }

    private object DownloadWeatherResIgnore : (String) -> Unit {
        override fun invoke(it: String) {
        }
    }
}
