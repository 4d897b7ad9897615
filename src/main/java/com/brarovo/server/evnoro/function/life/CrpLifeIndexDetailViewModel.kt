/*
 * Finds the selected city among the saved title locations and publishes it, then fetches that
 * city's detailed weather on a background dispatcher and publishes it. `loadBaseData` starts the
 * work, and observers read `currentCity` and `getDetailWeather()`. If the location list is empty,
 * neither value is posted.
 */
package com.brarovo.server.evnoro.function.life

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarovo.server.evnoro.function.city.CityManager
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean
import com.lbe.weather.data.ext.getWeatherRepository
import com.meet.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$DetailWeatherInfoResponse` as DetailWeatherInfoResponse

class CrpLifeIndexDetailViewModel : ViewModel() {

    var currentCity = MutableLiveData<CrpHomeTitleLocationBean>()

    /**
     * Kept private so only this class writes it, and callers receive the read-only `LiveData` from
     * `getDetailWeather`.
     */
    private val detailWeather = MutableLiveData<DetailWeatherInfoResponse>()

    fun getDetailWeather(): LiveData<DetailWeatherInfoResponse> = detailWeather
    fun loadBaseData() {
        viewModelScope.launch(Dispatchers.Default){
            val cityData = CityManager.instance.getTitleLocations()
            if (cityData.isEmpty()) return@launch
            val indexValue = CityManager.instance.getSelectedIndex()
            // Clamps a stored index to the list: -1 becomes 0, and with 3 cities an index of 5
            // also falls back to 0.
            val index = if (indexValue < 0) 0 else indexValue
            val city = cityData[if (index < cityData.size) index else 0]
            // `postValue` is used because this runs on `Dispatchers.Default`, and `setValue` is
            // only allowed on the main thread.
            currentCity.postValue(city)
            val application = BaseApp.getApp()
            val repository = getWeatherRepository(application)
            val bean = repository.getDetailWeatherInfo(city.latitude, city.longitude, city.areaCode, city.idCode)
            // The result is set on the main thread once the repository call returns.
            withContext(Dispatchers.Main){
                detailWeather.setValue(bean)
            }
        }
    }
}
