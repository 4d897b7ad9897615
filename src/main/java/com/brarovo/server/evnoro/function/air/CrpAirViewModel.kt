/*
 * Loads weather for a selected location and publishes its air-quality parts as LiveData for a
 * view. bind registers a city listener whose selections are posted to location. Observing location
 * then calls onLocationChanged, which sets the alert and starts load. load runs the fetch on the
 * IO dispatcher, cancelling any earlier job first, and fills the current, hourly and summary
 * values plus the status code. onCleared unregisters the listener.
 */
package com.brarovo.server.evnoro.function.air

import model.AirSummaryValue
import model.AirAlertValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarovo.server.evnoro.function.city.CityManager
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean
import com.brarovo.server.evnoro.utils.AqiManager
import com.lbe.weather.data.ext.weatherRepository
import com.meet.module_base.BaseApp
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nano.`Weather$IndexWeatherInfoResponse` as IndexWeatherInfoResponse
import nano.`Weather$LMAirQualityEntity` as LMAirQualityEntity

class CrpAirViewModel : ViewModel() {
    private val alert = MutableLiveData<AirAlertValue?>(null)
    private val loading = MutableLiveData(true)
    private val summary = MutableLiveData<AirSummaryValue?>(null)
    private val currentAir = MutableLiveData<LMAirQualityEntity>()
    private val hourlyAqi = MutableLiveData<ArrayList<LMAirQualityEntity>>()
    private val location = MutableLiveData<CrpHomeTitleLocationBean>()
    // 1: loading, 2: loaded, 3: failed
    private val status = MutableLiveData(1)
    private val clickListener = MutableLiveData<View.OnClickListener>()
    /**
     * Holds the running fetch so that a new load can cancel it before starting another.
     */
    private var loadJob: Job? = null
    private val listener = CrpHomeTitleListener()

    fun getAlert(): MutableLiveData<AirAlertValue?> = alert
    fun getFlag(): MutableLiveData<Boolean> = loading
    fun getSummary(): MutableLiveData<AirSummaryValue?> = summary
    fun getAirQuality(): MutableLiveData<LMAirQualityEntity> = currentAir
    fun getHourlyList(): MutableLiveData<ArrayList<LMAirQualityEntity>> = hourlyAqi
    fun getLocationLiveData(): MutableLiveData<CrpHomeTitleLocationBean> = location
    fun getIndex(): MutableLiveData<Int> = status
    fun getClickListener(): MutableLiveData<View.OnClickListener> = clickListener

    /**
     * Must run before selections or refresh clicks have any effect: the listener feeds location,
     * and the observer lasts only as long as lifecycleOwner.
     */
    fun bind(lifecycleOwner: LifecycleOwner) {
        CityManager.getInstance().addListener(listener)
        location.observe(lifecycleOwner) { onLocationChanged(it) }
        clickListener.value = View.OnClickListener { onRefreshClick() }
    }

    private fun onRefreshClick() {
        // With no location chosen yet, a refresh click does nothing.
        val selected = location.value ?: return
        status.postValue(1)
        load(selected.latitude, selected.longitude)
    }

    /**
     * A null bean clears the alert and starts no fetch; otherwise the alert's visibility follows
     * bean.isLocation and its content is the provider's name.
     */
    fun onLocationChanged(bean: CrpHomeTitleLocationBean?) {
        if (bean == null) {
            alert.value = null
            return
        }
        alert.value = AirAlertValue().apply {
            visibility = bean.isLocation
            content = bean.provider.name()
        }
        load(bean.latitude, bean.longitude)
    }

    private fun load(lat: Double, lon: Double) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val response = BaseApp.getApp().weatherRepository().fetchWeather(lat, lon)
            // A null response sets status 3 and leaves the other values as they were.
            if (null == response){
                status.postValue(3)
                return@launch
            }
            loading.postValue(true)
            currentAir.postValue(response.airRealTimeAqi.current)
            updateAir(response)
            // Copies the hourly array into a new ArrayList for the LiveData.
            hourlyAqi.postValue(ArrayList(response.airQualities.asList()))
            // Status 2 is posted last, after all the data values.
            status.postValue(2)
        }
    }

    /**
     * Maps the current AQI to a level through AqiManager. The summary text puts a fixed prefix
     * before the level name, and time carries the AQI as text, so 57 becomes "57".
     */
    private fun updateAir(weather: IndexWeatherInfoResponse) {
        val aqi = weather.airRealTimeAqi.current.aqi
        val level = AqiManager.getInstance().getLevel(aqi)
        summary.postValue(
            AirSummaryValue().apply {
                icon = level.iconRes
                description = level.description
                summaryText = "空气" + level.name
                time = aqi.toString()
            }
        )
    }

    /**
     * Unregisters the listener added in bind so that CityManager stops calling into this cleared
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        CityManager.getInstance().removeListener(listener)
    }

    /**
     * Uses postValue so selections may arrive on any thread; the location observer then runs
     * onLocationChanged on the main thread.
     */
    private inner class CrpHomeTitleListener : CrpLocationSelectorBase() {
        override fun onLocationSelected(bean: CrpHomeTitleLocationBean?) {
            location.postValue(bean)
        }
    }
}
