/*
 * Backs a city-manager screen by mirroring CityManager's stored cities into LiveData, running a
 * one-shot location request and queueing deletions until they are committed. loadData posts the
 * stored location pair or, when there is none, starts requestLocation, whose listener posts either
 * gpsLocation or locationError. addGps stores a found position in CityManager and republishes
 * currentItem. deleteItem only records nodes in deletedNodes, and removeNodes later applies that
 * queue and empties it.
 */
package com.brarovo.server.evnoro.function.city

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean
import com.meet.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrpCityManagerVM : ViewModel() {
    val gpsLocation = MutableLiveData<LocationInfo>()
    val locationError = MutableLiveData<LocationError>()
    val homeTitles = MutableLiveData<List<CrpHomeTitleLocationBean>>()
    val nodes = MutableLiveData<List<CityManager.CityEntry>>()
    val selectedPosition = MutableLiveData<Int>()
    val currentItem =
        MutableLiveData<Pair<CrpHomeTitleLocationBean, CityManager.CityEntry>>()
    val locating = MutableLiveData<Boolean>(false)
    /**
     * Pending deletions, which stay in CityManager until removeNodes runs.
     */
    val deletedNodes = ArrayList<CityManager.CityEntry>()
    data class LocationError(val locationCode:Int,val locationDesc:String)

    data class LocationInfo(val name: String, val longitude: Double, val latitude: Double)

    fun addGps(info: LocationInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // addLocation takes latitude before longitude, the reverse of LocationInfo's field
            // order.
            CityManager.getInstance().addLocation(
                info.latitude,
                info.longitude,
                info.name
            )
            // The pair is read again after storing, so currentItem shows what CityManager now
            // holds, which may still be null.
            val locationPair = CityManager.getInstance().getLocationPair()
            currentItem.postValue(locationPair)
        }
    }

    fun removeNodes() {
        deletedNodes.forEach {
            CityManager.getInstance().removeCity(it)
        }
        // Cleared so that a later call does not remove the same entries again.
        deletedNodes.clear()
    }


    // Only queues the node; removeNodes() removes the queued nodes
    fun deleteItem(node: CityManager.CityEntry, position: Int) {
        // On the main thread, where removeNodes walks the same queue.
        viewModelScope.launch {
            // Returns without queueing while homeTitles has not been loaded.
            homeTitles.value?.get(position) ?: return@launch
            deletedNodes.add(node)
            // Tells observers which position was queued.
            selectedPosition.postValue(position)
        }
    }

    fun settingToDef(node: CityManager.CityEntry, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs before loadData in the same coroutine, so the reloaded lists show the promoted
            // order.
            CityManager.getInstance().promoteCity(node, position)
            loadData()
        }
    }

    fun loadData() {

        // This lookup runs on the caller's thread, before the IO launch.
        CityManager.getInstance().getLocationPair()?.let {
            currentItem.postValue(it)
        } ?: kotlin.run {
            // With no stored location, a fresh lookup starts, and its result arrives through
            // gpsLocation or locationError.
            requestLocation()
        }

        viewModelScope.launch(Dispatchers.IO) {

            // Copies into new ArrayLists so the posted lists are separate from CityManager's
            // collections; onCleared relies on them being mutable.
            homeTitles.postValue(ArrayList<CrpHomeTitleLocationBean>().apply {
                CityManager.getInstance().titleLocations.forEach {
                    add(it)
                }
            })
            nodes.postValue(ArrayList<CityManager.CityEntry>().apply {
                CityManager.getInstance().entries.forEach {
                    add(it)
                }
            })
        }
    }

    fun requestLocation() {
        val context = BaseApp.getApp()
        val option = LocationClientOption()
        option.openGps = true
        option.setIsNeedAddress(true)

        // 非必须设置，设置定位模式，默认高精度
        // LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；
        // LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.setOnceLocation(true) //可选，设置是否单次定位。默认是false


        option.setIsNeedLocationPoiList(true) //可选，是否需要POI结果，可以在BDLocation.getPoiList里得到

        // Each call creates a new client and listener; one-shot mode means one result per call.
        val locationClient = LocationClient(context.applicationContext, option)
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onLocDiagnosticMessage(
                locType: Int,
                diagnosticType: Int,
                diagnosticMessage: String?
            ) {
                super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            }

            override fun onReceiveLocation(location: BDLocation?) {
                if(location == null){
                    locationError.postValue(LocationError(0,"定位返回对象是null"))
                    return
                }
                val locType = location.locType
                // Any location type other than GPS or network counts as an error and is posted
                // with the SDK's code and description.
                if(locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation){
                    locationError.postValue(LocationError(locType,location.locTypeDescription))
                }else{
                    // The name is the district joined by two spaces to the POI region name, or to
                    // the street when there is no region, e.g. district "A" and street "B" give "A
                    // B".
                    val poiRegion = location.poiRegion
                    if(poiRegion == null){
                        gpsLocation.postValue(
                            LocationInfo(
                                location.district+"  "+ location.street,
                                location.longitude,
                                location.latitude
                            )
                        )
                    }else{
                        gpsLocation.postValue(
                            LocationInfo(
                                location.district + "  " + poiRegion.name,
                                location.longitude,
                                location.latitude
                            )
                        )
                    }
                }
            }
        })
        // The listener uses postValue, so results reach observers whatever thread it is called on.
        locationClient.start()
    }

    /**
     * Clears the last posted lists in place; the safe casts skip any list that is not mutable,
     * while the ArrayLists from loadData pass.
     */
    override fun onCleared() {
        super.onCleared()
        (homeTitles.value as? MutableList<*>)?.clear()
        (nodes.value as? MutableList<*>)?.clear()
    }
}
