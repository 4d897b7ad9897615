// Stand-in for the calendar-view library's day: the Gregorian date with its lunar text, solar term and
// festivals (from android.icu.util.ChineseCalendar and the solar-term formula), and where it falls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;

public class Calendar {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** The C constants of the solar-term formula for the years 2001-2099, in TERMS order. */
    private static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    private static final Map<String, String> GREGORIAN = Map.of("1-1", "元旦", "2-14", "情人节", "3-8", "妇女节",
            "5-1", "劳动节", "6-1", "儿童节", "10-1", "国庆节", "12-25", "圣诞节");
    private static final Map<String, String> TRADITIONAL = Map.of("1-1", "春节", "1-15", "元宵节", "5-5", "端午节",
            "7-7", "七夕", "8-15", "中秋节", "9-9", "重阳节", "12-8", "腊八节");

    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;
    private final String lunar;
    private final String solarTerm;
    private final String gregorianFestival;
    private final String traditionFestival;

    public Calendar(LocalDate date, int shownYear, int shownMonth) {
        year = date.getYear();
        month = date.getMonthValue();
        day = date.getDayOfMonth();
        currentMonth = year == shownYear && month == shownMonth;
        currentDay = date.equals(LocalDate.now());
        java.util.Calendar gregorian = java.util.Calendar.getInstance();
        gregorian.clear();
        gregorian.set(year, month - 1, day);
        ChineseCalendar chinese = new ChineseCalendar(gregorian.getTime());
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar = lunarDay == 1 ? LUNAR_MONTHS[lunarMonth - 1] : lunarDayText(lunarDay);
        solarTerm = solarTermOf(year, month, day);
        gregorianFestival = GREGORIAN.getOrDefault(month + "-" + day, "");
        traditionFestival = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "" : TRADITIONAL.getOrDefault(lunarMonth + "-" + lunarDay, "");
    }

    /** The solar term falling on the day (empty if none), by the 21st-century term formula. */
    public static String solarTermOf(int year, int month, int day) {
        int y = year % 100;
        for (int i = (month - 1) * 2; i < month * 2; i++) {
            int leapYears = i < 4 ? (y - 1) / 4 : y / 4;
            if ((int) (y * 0.2422 + TERM_C[i]) - leapYears == day) {
                return TERMS[i];
            }
        }
        return "";
    }

    static String lunarDayText(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return "初十廿三".charAt(day / 10) + String.valueOf("一二三四五六七八九".charAt((day - 1) % 10));
    }

    public LocalDate toLocalDate() {
        return LocalDate.of(year, month, day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isWeekend() {
        DayOfWeek dayOfWeek = toLocalDate().getDayOfWeek();
        return dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY;
    }

    public String getLunar() {
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }
}
