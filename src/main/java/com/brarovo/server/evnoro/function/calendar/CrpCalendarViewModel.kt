/*
 * Holds the calendar entries loaded from the repository and turns a chosen day into display labels
 * for observers. loadCalendar fills calendarEntities off the main thread. findEntity matches a
 * Calendar day against that list by its date string, and updateDetail builds a CrpCalendarLabels
 * and posts it to calendarDetail. findEntity returns null until a load has posted, so days can
 * only be found after loadCalendar has finished.
 */
package com.brarovo.server.evnoro.function.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haibin.calendarview.Calendar
import com.lbe.weather.data.ext.getRepository
import com.lbe.weather.data.ext.loadCalendarEntities
import com.meet.module_base.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nano.`Weather$LMLiveCalendarEntity` as LMLiveCalendarEntity

class CrpCalendarViewModel : ViewModel() {
    val calendarEntities = MutableLiveData<List<LMLiveCalendarEntity>>()
    val calendarDetail = MutableLiveData<CrpCalendarLabels>()
    fun updateDetail(entity: LMLiveCalendarEntity?) {
        // A null entity posts null, so observers receive an empty detail rather than stale labels.
        if (entity == null) {
            calendarDetail.postValue(null)
        } else {
            // The solar term and holiday are joined with no separator, while the weekday and
            // almanac each get two spaces, e.g. "X" + "Y" gives "XY  weekday  almanac".
            val solarTerm = entity.solarTerm;
            // Drops the trailing "年" before joining the labels
            val labels = (if (solarTerm.contains("年"))
                solarTerm.substring(0, solarTerm.length - 1)
            else
                solarTerm) +
                    entity.holiday + "  " + entity.weekday + "  " + entity.almanac
            val lunarDate = entity.lunarDate
            // Empty suitable or avoid text is replaced by a fixed placeholder, so neither label is
            // posted blank.
            val suitable = entity.suitable.ifEmpty { "暂无" }
            val avoid = entity.avoid.ifEmpty { "暂无" }
            // postValue lets this run on any thread; observers get the value later on the main
            // thread.
            calendarDetail.postValue(CrpCalendarLabels(lunarDate, labels, suitable, avoid))
        }
    }


    fun findEntity(calendar: Calendar): LMLiveCalendarEntity? {
        val list = calendarEntities.value
        val date =
            calendar.year.toString() + "-" + util.Padding.twoDigits(calendar.month) + "-" + util.Padding.twoDigits(
                calendar.day
            )
        // The list stays null until loadCalendar has posted.
        if (list == null) {
            return null
        } else {
            // Returns the first entity whose date string equals the built key, or null when no
            // entity matches.
            return list.find { date == it.date }
        }
    }

    fun loadCalendar() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = BaseApp.getApp()
            val repository = context.getRepository()
            val entities = repository.loadCalendarEntities()
            // A null result leaves any earlier list in place, and toList hands observers a new
            // list.
            if (entities != null) {
                calendarEntities.postValue(entities.toList())
            }
        }
    }
}
