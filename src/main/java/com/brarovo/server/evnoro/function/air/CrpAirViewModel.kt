package com.brarovo.server.evnoro.function.air

import com.brarovo.server.evnoro.function.air.AirDetailUi
import com.brarovo.server.evnoro.function.air.AirUiState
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
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.LMAirQualityEntity

/**
 * Loads air quality for the selected location. Status codes follow the note on the status field.
 */
class CrpAirViewModel : ViewModel() {
    private val uiState = MutableLiveData<AirUiState?>(null)
    private val loading = MutableLiveData(true)
    private val detail = MutableLiveData<AirDetailUi?>(null)
    private val currentAir = MutableLiveData<LMAirQualityEntity>()
    private val hourlyAqi = MutableLiveData<ArrayList<LMAirQualityEntity>>()
    private val location = MutableLiveData<CrpHomeTitleLocationBean>()
    // 1: loading, 2: loaded, 3: failed
    private val status = MutableLiveData(1)
    private val clickListener = MutableLiveData<View.OnClickListener>()
    private var loadJob: Job? = null
    private val listener = CrpHomeTitleListener()

    fun getUiStateLiveData(): MutableLiveData<AirUiState?> = uiState
    fun getLoadingLiveData(): MutableLiveData<Boolean> = loading
    fun getDetailLiveData(): MutableLiveData<AirDetailUi?> = detail
    fun getCurrentAirLiveData(): MutableLiveData<LMAirQualityEntity> = currentAir
    fun getHourlyAqiLiveData(): MutableLiveData<ArrayList<LMAirQualityEntity>> = hourlyAqi
    fun getLocationLiveData(): MutableLiveData<CrpHomeTitleLocationBean> = location
    fun getStatusLiveData(): MutableLiveData<Int> = status
    fun getClickListenerLiveData(): MutableLiveData<View.OnClickListener> = clickListener

    fun bind(lifecycleOwner: LifecycleOwner) {
        // Paired with removeListener in onCleared.
        CityManager.getInstance().addListener(listener)
        // The listener posts locations from any thread. Observing here delivers them to
        // onLocationChanged on the main thread while lifecycleOwner is active.
        location.observe(lifecycleOwner) { onLocationChanged(it) }
        clickListener.value = View.OnClickListener { onRefreshClick() }
    }

    private fun onRefreshClick() {
        // Refresh does nothing until a location has arrived.
        val locaion = location.value ?: return
        status.postValue(1)
        load(locaion.latitude, locaion.longitude)
    }

    fun onLocationChanged(bean: CrpHomeTitleLocationBean?) {
        // Null clears the header state and starts no load.
        if (bean == null) {
            uiState.value = null
            return
        }
        // Sets value directly, so this must run on the main thread, as it does from the observer.
        uiState.value = AirUiState().apply {
            isLocation = bean.isLocation
            provider = bean.provider.name
        }
        load(bean.latitude, bean.longitude)
    }

    private fun load(lon: Double, lat: Double) {
        // Only the latest request is kept. The previous job is cancelled before a new one starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val response = BaseApp.getApp().weatherRepository().fetchWeather(lon, lat)
            // A null response reports failure and leaves earlier data in place.
            if (null == response){
                status.postValue(3)
                return@launch
            }
            loading.postValue(true)
            currentAir.postValue(response.airRealTimeAqi.aqi)
            updateAir(response)
            // A new list is built from the response array for each load.
            hourlyAqi.postValue(ArrayList(response.hourisAqis.asList()))
            // Success is posted after all data values for this response.
            status.postValue(2)
        }
    }

    private fun updateAir(weather: IndexWeatherInfoResponse) {
        val aqi = weather.realTime.aqi
        val level = AqiManager.getInstance().getLevel(aqi)
        detail.postValue(
            AirDetailUi().apply {
                iconRes = level.iconRes
                description = level.description
                title = "空气" + level.name
                this.aqi = aqi.toString()
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering lets CityManager drop the inner listener, which holds this ViewModel.
        CityManager.getInstance().removeListener(listener)
    }

    private inner class CrpHomeTitleListener : CrpLocationSelectorBase() {
        /**
         * postValue accepts any thread. Observers receive the value later on the main thread.
         */
        override fun onLocationSelected(bean: CrpHomeTitleLocationBean) {
            location.postValue(bean)
        }
    }
}
