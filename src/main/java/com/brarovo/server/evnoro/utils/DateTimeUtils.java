/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short hour label.
 */
package com.brarovo.server.evnoro.utils;

import android.icu.text.DecimalFormat;
import android.icu.text.SimpleDateFormat;

import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    static {
        // Created but never used
        new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA);
    }
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
    public static final DecimalFormat NUMBER_FORMAT = new DecimalFormat("00");

    public static String formatRelativeTime(String dateTimeStr) {
        Date date = null;
        try {
            date = DATE_TIME_FORMAT.parse(dateTimeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unparsable input is returned as it was given.
        if (date == null) {
            return dateTimeStr;
        }
        Date currentDate = new Date();
        // Only the hour fields are compared, so the same hour on any day yields the fixed "现在"
        // text. Other hours give a two-digit hour plus "时"; for example, hour 7 gives "07时".
        if (currentDate.getHours() == date.getHours()) {
            return "现在";
        }
        return NUMBER_FORMAT.format(date.getHours()) + "时";
    }
}
