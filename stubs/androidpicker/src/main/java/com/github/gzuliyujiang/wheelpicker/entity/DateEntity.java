// Stand-in for AndroidPicker's DateEntity: a calendar date (month and day counted from 1). A day or
// month past its end rolls over, as on a date wheel: 2030-12-32 is 2031-01-01.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * The fields here are final with no setters, whereas the library's DateEntity can be changed with
 * setYear, setMonth and setDay.
 */
public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return of(calendar);
    }

    public static DateEntity today() {
        return of(Calendar.getInstance());
    }

    /** Today's month and day, the given number of years ahead. */
    public static DateEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return of(calendar);
    }

    static DateEntity of(Calendar calendar) {
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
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

    /** Local midnight at the start of this date. */
    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
