/*
 * Holds the home screen's state: the selected city, its detailed weather, a filtered and ordered
 * list of life-index suggestions, and a one-shot device location result or error. loadBaseData
 * reads the selected city from CityManager and posts it. It then requests that city's weather in
 * viewModelScope and, on the main thread, publishes the response and rebuilds suggestions from its
 * first day. startLocation starts a single-fix LocationClient whose listener posts either a
 * LocationError or a LocationInfo. After the first successful fix it clears autoLocate, so later
 * calls return at once.
 */
package com.brarovo.server.evnoro.function.home

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.brarovo.server.evnoro.R
import com.brarovo.server.evnoro.function.city.CityManager
import com.brarovo.server.evnoro.function.city.CrpCityManagerVM
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean
import com.lbe.weather.data.ext.weatherRepository
import com.meet.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$DetailWeatherInfoResponse` as DetailWeatherInfoResponse
import nano.`Weather$LMLiveSuggestionEntity` as LMLiveSuggestionEntity

class CrpHomeViewModel : ViewModel(){

    /**
     * Orders suggestions by ascending weight in lifeIndexMap; if either side is null they compare
     * as equal. Non-null types must be keys of lifeIndexMap or the !! throws, which
     * updateSuggestions ensures by filtering first. For example, "ct" (weight 2) against "gm"
     * (weight 1) returns 1, so "gm" is placed first.
     */
    class SuggestionComparator() : Comparator<LMLiveSuggestionEntity?> {
        override fun compare(lhs: LMLiveSuggestionEntity?, rhs: LMLiveSuggestionEntity?): Int {
            if (lhs == null || rhs == null){
                return 0
            }

            return if (lifeIndexMap[lhs.type]!!.weight < lifeIndexMap[rhs.type]!!.weight){
                -1
            }else{
                1
            }
        }
    }

    companion object{
        /**
         * @property weight 数字的值越小，在界面显示的位置越靠前
         */
        data class LifeIndexEntity(val weight:Int, val name:String, @DrawableRes val drawableResId:Int)

        /**
         * Only these four type codes are kept; a suggestion of any other type in a response is
         * dropped by updateSuggestions.
         */
        private val lifeIndexMap = mapOf(
            "gm" to LifeIndexEntity(1,"感冒", R.drawable.vp_img_cold),
            "ct" to LifeIndexEntity(2,"穿衣", R.drawable.vp_img_how_dress),
            "cl" to LifeIndexEntity(3,"晨练", R.drawable.vp_img_run),
            "ls" to LifeIndexEntity(4,"晾晒",R.drawable.vp_img_clothes_sun)
        )
    }

    private var _titleLocation = MutableLiveData<CrpHomeTitleLocationBean?>()
    val titleLocation: LiveData<CrpHomeTitleLocationBean?> get() = _titleLocation
    private val _detailWeather = MutableLiveData<DetailWeatherInfoResponse?>()
    val detailWeather: LiveData<DetailWeatherInfoResponse?> get() = _detailWeather
    val suggestions = MediatorLiveData<List<LMLiveSuggestionEntity>?>()
    val poiLocation = MutableLiveData<CrpCityManagerVM.LocationInfo?>()
    val locationError = MutableLiveData<CrpCityManagerVM.LocationError>()
    /**
     * 是否要开启 定位
     */
    var autoLocate = true

    /**
     * Sets suggestions.value directly, so it must run on the main thread, as it does inside
     * loadBaseData's withContext(Dispatchers.Main). Empty input, or input with no known types,
     * gives an empty list rather than null.
     */
    private fun updateSuggestions(entities:Array<LMLiveSuggestionEntity>) {
        var list = mutableListOf<LMLiveSuggestionEntity>()
        entities.forEach {

            if (lifeIndexMap.containsKey(it.type)){
                list.add(it)
            }
        }

        list.sortWith(SuggestionComparator())

        suggestions.value = list
    }

    fun loadBaseData(){
        viewModelScope.launch {
            val manager = CityManager.getInstance()
            // A negative selected index is clamped to 0, so the lookup below takes the first city.
            var selectedIndex = manager.getSelectedIndex()

            if (selectedIndex < 0){
                selectedIndex = 0
            }

            // With no cities, title and weather are both posted as null and no weather request is
            // made.
            if (manager.getTitleLocations().isEmpty()){
                _titleLocation.postValue(null)
                _detailWeather.postValue(null)
                return@launch
            }

            val titleLocationBean = manager.getTitleLocations()[selectedIndex]

            _titleLocation.postValue(titleLocationBean)

            val application: Application = BaseApp.getApp()
            val detailWeatherResponse = weatherRepository(application).requestDetailWeatherInfo(
                titleLocationBean.latitude, titleLocationBean.longitude,
                titleLocationBean.areaCode, titleLocationBean.idCode)


            // A null response clears detailWeather but leaves the previous suggestions in place,
            // since updateSuggestions is then not called.
            withContext(Dispatchers.Main){
                _detailWeather.value = detailWeatherResponse
                if (detailWeatherResponse != null){
                    detailWeatherResponse.dayWeathers.firstOrNull()?.let { updateSuggestions(it.liveSuggestions) }

                }
            }

        }
    }

    fun startLocation() {
        // Once a fix has succeeded, autoLocate is false and no new client is created.
        if (!autoLocate){
            return
        }

        val locationClient = LocationClient(
            BaseApp.getApp().applicationContext, LocationClientOption()
                .apply {
                    openGps = true
                    setIsNeedAddress(true)
                    locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                    // Requests one fix only, with address and POI list enabled so that district,
                    // street and poiRegion can be filled in.
                    setOnceLocation(true)
                    setIsNeedLocationPoiList(true)

                }
        )


        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onLocDiagnosticMessage(
                errorType: Int, diagnosticType: Int, message: String?
            ) {
                super.onLocDiagnosticMessage(errorType, diagnosticType, message)
            }

            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null) {
                    locationError.postValue(
                        CrpCityManagerVM.LocationError(
                            locationCode = 0, locationDesc = "定位返回对象是null"
                        )
                    )
                    return
                }


                // Only GPS and network fixes count as success; any other locType is posted as an
                // error carrying its code and description.
                if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {

                } else {
                    locationError.postValue(
                        CrpCityManagerVM.LocationError(
                            locationCode = location.locType, locationDesc = location.locTypeDescription
                        )
                    )
                    return
                }

                autoLocate = false

                // The name joins the district with the POI region name when there is one,
                // otherwise with the street, separated by two spaces.
                if (location.poiRegion == null){
                    poiLocation.postValue(
                        CrpCityManagerVM.LocationInfo(
                            name = "${location.district}  ${location.street}",
                            longitude = location.longitude, latitude = location.latitude
                        )
                    )
                }else{
                    poiLocation.postValue(
                        CrpCityManagerVM.LocationInfo(
                            name = "${location.district}  ${location.poiRegion?.name}",
                            longitude = location.longitude, latitude = location.latitude
                        )
                    )
                }

            }
        })

        locationClient.start()

    }
}
