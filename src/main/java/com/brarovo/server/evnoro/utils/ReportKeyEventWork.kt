package com.brarovo.server.evnoro.utils

import android.content.Context
import android.content.SharedPreferences
import com.meet.module_base.utils.ReportKeyEventUtils

/**
 * The event is recorded under "had_report" only when reportEvent returns non-null. Any exception
 * is only printed.
 */
fun reportKeyEventWork(
        event: String,
        context: Context,
        preferences: SharedPreferences
) {
    try {
        val response = ReportKeyEventUtils.reportEvent(event, context)
        ReportKeyEventUtils.logState()

        if (response != null) {
            // The add goes into a new HashSet copy, so putStringSet receives a fresh set instance.
            ReportKeyEventUtils.setReportedSet(HashSet(ReportKeyEventUtils.reportedSet()))
            ReportKeyEventUtils.reportedSet().add(event)
            preferences.edit().putStringSet("had_report", ReportKeyEventUtils.reportedSet()).apply()
            ReportKeyEventUtils.logState()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
