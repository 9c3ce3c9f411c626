// Stand-in for CalendarView's Calendar: one day (month and day counted from 1) as the calendar shows
// it, with its weekday (0 = Sunday), scheme text and Chinese lunar date. toString() is the key
// setSchemeDate maps days by.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.Locale;

public class Calendar {
    private static final String[] LUNAR_MONTHS =
            {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;
    private int month;
    private int day;
    private String scheme;
    private boolean currentDay;
    private boolean currentMonth;
    private String lunar;
    private Calendar lunarCalendar;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** 0 for Sunday up to 6 for Saturday. */
    public int getWeek() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis());
        return calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /** Whether the day belongs to the month the calendar is showing. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Local midnight at the start of the day. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** The lunar day's name, e.g. 初五 or 廿三; on the first day of a lunar month its name, e.g. 腊月. */
    public String getLunar() {
        if (lunar == null) getLunarCalendar();
        return lunar;
    }

    /** This day in the Chinese lunar calendar (lunar year, month and day), named by getLunar(). */
    public Calendar getLunarCalendar() {
        if (lunarCalendar == null) {
            java.util.Calendar noon = java.util.Calendar.getInstance();
            noon.clear();
            noon.set(year, month - 1, day, 12, 0);
            ChineseCalendar chinese = new ChineseCalendar();
            // The lunar date comes from Android's ICU ChineseCalendar, which needs API level 24,
            // rather than from the library's own lunar tables.
            chinese.setTimeInMillis(noon.getTimeInMillis());
            int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
            int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
            boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            String text;
            if (lunarDay == 1) {
                text = (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth - 1];
            } else if (lunarDay == 10 || lunarDay == 20 || lunarDay == 30) {
                text = lunarDay == 10 ? "初十" : lunarDay == 20 ? "二十" : "三十";
            } else {
                text = LUNAR_DAY_TENS[lunarDay / 10] + LUNAR_DIGITS[lunarDay % 10 - 1];
            }
            lunar = text;
            lunarCalendar = new Calendar();
            lunarCalendar.year = chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
            lunarCalendar.month = lunarMonth;
            lunarCalendar.day = lunarDay;
            lunarCalendar.lunar = text;
            lunarCalendar.lunarCalendar = lunarCalendar;
        }
        return lunarCalendar;
    }

    /**
     * Days are compared with this rather than equals, which this stub leaves as identity; the
     * library's Calendar overrides equals to compare year, month and day.
     */
    boolean isSameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
