/*
 * Fetches real-time weather for one location on an IO coroutine and copies it into the given city
 * entry. The whole city list is then saved on a private single-thread dispatcher, and listeners
 * are notified. A null result leaves the entry untouched, and nothing is saved or notified.
 */
package com.brarovo.server.evnoro.function.city

import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean
import com.lbe.weather.data.ext.getRealTimeWeather
import com.lbe.weather.data.ext.getWeatherRepository
import com.meet.module_base.BaseApp
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CrpWeatherUtil {

    // Single thread, so city list saves never run at the same time
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Returns at once. The entry is written from an IO thread, so callers see the new values only
     * after notifyDataChanged runs.
     */
    fun updateWeatherInfo(node: CityManager.CityEntry, title: CrpHomeTitleLocationBean) {
        GlobalScope.launch(Dispatchers.IO) {
            val app = BaseApp.getApp()
            val repository = getWeatherRepository(app)
            val entity = getRealTimeWeather(repository, title.latitude,
                    title.longitude, title.areaCode, title.idCode)
            if (entity != null) {
                node.maxTemp = entity.maxTemp
                node.minTemp = entity.minTemp
                node.setPayload(entity.payload)
                node.setNote(entity.note)
                node.geocode = entity.geocode
                // The save is switched onto the single-thread dispatcher, so overlapping updates
                // for different entries write one after another. notifyDataChanged waits until
                // that save has finished.
                withContext(dispatcher) {
                    CityManager.getInstance().saveToPrefs()
                }
                CityManager.getInstance().notifyDataChanged()
            }
        }
    }
}
