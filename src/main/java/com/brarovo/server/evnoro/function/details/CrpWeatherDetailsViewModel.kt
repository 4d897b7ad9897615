/*
 * Holds the weather details screen's state for one city. loadBaseData picks the selected city,
 * falling back to index 0, and publishes it. It then fetches that city's detailed weather and
 * publishes the response on the main thread. The first day's life suggestions are kept only if
 * their type is in the companion map, then sorted by weight, giving the order gm, ct, cl, ls.
 * Views observe the three getters, which stay empty until loadBaseData is called.
 */
package com.brarovo.server.evnoro.function.details

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brarovo.server.evnoro.R
import com.brarovo.server.evnoro.function.city.CityManager
import com.brarovo.server.evnoro.function.city.bean.CrpHomeTitleLocationBean
import com.lbe.weather.data.ext.getWeatherRepository
import com.meet.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$DetailWeatherInfoResponse` as DetailWeatherInfoResponse
import nano.`Weather$LMLiveSuggestionEntity` as LMLiveSuggestionEntity
import app.ui.DefaultViewModel

class CrpWeatherDetailsViewModel : DefaultViewModel() {
    companion object SuggestionLookup {

        /**
         * Keys are suggestion type codes. The weight sets display order, lowest first, and
         * drawableResId sets the icon.
         */
        private val map = mapOf(
                "ls" to LifeIndexEntity(4, "晾晒", R.drawable.crp_life_index_3),
                "cl" to LifeIndexEntity(3, "晨练", R.drawable.crp_life_index_0),
                "ct" to LifeIndexEntity(2, "穿衣", R.drawable.crp_life_index_1),
                "gm" to LifeIndexEntity(1, "感冒", R.drawable.crp_life_index_2)
        )

        /**
         * The !! throws NullPointerException for a type missing from map, so pass only entries
         * that updateSuggestions kept.
         */
        fun findLifeIndex(entity: LMLiveSuggestionEntity): LifeIndexEntity {
            return map[entity.type]!!
        }

        data class LifeIndexEntity(val weight: Int, val name: String, @DrawableRes val drawableResId: Int)
    }

    // Orders suggestions by ascending weight; null entries compare as equal
    class SuggestionComparator : Comparator<LMLiveSuggestionEntity> {
        override fun compare(lhs: LMLiveSuggestionEntity?, rhs: LMLiveSuggestionEntity?): Int {
            if (lhs == null || rhs == null) {
                return 0
            }
            // For example, gm (weight 1) against ls (weight 4) returns -1, so gm sorts ahead of
            // ls.
            return if (map[lhs.type]!!.weight < map[rhs.type]!!.weight) {
                -1
            } else {
                1
            }
        }
    }

    private var currentCity = MutableLiveData<CrpHomeTitleLocationBean>()
    private val detailWeatherInfo = MutableLiveData<DetailWeatherInfoResponse>()
    private val suggestions = MediatorLiveData<List<LMLiveSuggestionEntity>>()

    /**
     * Filtering on map.containsKey first means the comparator's map lookups always find a weight.
     * Assigning value must happen on the main thread, which loadBaseData's
     * withContext(Dispatchers.Main) provides.
     */
    private fun updateSuggestions(source: Array<LMLiveSuggestionEntity>) {
        val list = ArrayList<LMLiveSuggestionEntity>()
        source.forEach {
            if (map.containsKey(it.type)) {
                list.add(it)
            }
        }
        list.sortWith(SuggestionComparator())

        suggestions.value = list
    }

    fun getCurrentCity(): LiveData<CrpHomeTitleLocationBean> {
        return currentCity
    }

    fun getSuggestions(): MutableLiveData<List<LMLiveSuggestionEntity>> {
        return suggestions
    }

    fun getDetailWeatherInfo(): LiveData<DetailWeatherInfoResponse> {
        return detailWeatherInfo
    }

    /**
     * Does nothing when titleLocations is empty. A negative selected index such as -1 falls back
     * to the first location.
     */
    fun loadBaseData() {
        viewModelScope.launch {
            val cityManager = CityManager.getInstance()
            val selectedIndex = cityManager.getSelectedIndex()
            val locationIndex = if (selectedIndex >= 0) {
                selectedIndex
            } else {
                0
            }
            if (cityManager.titleLocations.isNotEmpty()) {
                val currentCityBean = cityManager.titleLocations[locationIndex]
                currentCity.postValue(currentCityBean)
                val app = BaseApp.getApp()
                val repository = getWeatherRepository(app)
                val resultInfo = repository.getDetailWeatherInfo(currentCityBean.latitude,
                        currentCityBean.longitude, currentCityBean.areaCode, currentCityBean.idCode)
                withContext(Dispatchers.Main) {
                    // A null response is published as null, so observers of getDetailWeatherInfo
                    // must handle a missing value.
                    detailWeatherInfo.value = resultInfo
                    resultInfo?.run {
                        // Only the first day's suggestions are shown, and a null response or one
                        // without days leaves suggestions as they were.
                        dayWeathers.firstOrNull()?.let { updateSuggestions(it.liveSuggestions) }
                    }
                }
            }
        }
    }
}
