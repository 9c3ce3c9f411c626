// Stand-in for AndroidPicker's DatimeEntity: a date with a time of day. A bare one holds today
// at 00:00:00.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date = DateEntity.today();
    private TimeEntity time = TimeEntity.target(0, 0, 0);

    public static DatimeEntity now() {
        DatimeEntity entity = new DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        entity.date = DateEntity.of(calendar);
        entity.time = TimeEntity.of(calendar);
        return entity;
    }

    /** Now, the given number of years ahead. */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = now();
        entity.date = DateEntity.yearOnFuture(years);
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay(), time.getHour(), time.getMinute(),
                time.getSecond());
        return calendar.getTimeInMillis();
    }
}
