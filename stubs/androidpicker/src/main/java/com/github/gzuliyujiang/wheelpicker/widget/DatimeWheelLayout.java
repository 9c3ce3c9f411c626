// Stand-in for AndroidPicker's DatimeWheelLayout: a DateWheelLayout next to a TimeWheelLayout,
// limited to a date-time range; on the first and last day of the range the time wheels are cut to it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private DatimeEntity startValue;
    private DatimeEntity endValue;
    private DateFormatter dateFormatter;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        dateWheelLayout.onDateChanged = this::limitTime;
    }

    /** Limits the wheels to start..end; defaultValue, when given, is then chosen. */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        startValue = start;
        endValue = end;
        dateWheelLayout.setRange(start.getDate(), end.getDate());
        limitTime();
        if (defaultValue != null) setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DatimeEntity value) {
        dateWheelLayout.setDefaultValue(value.getDate());
        limitTime();
        timeWheelLayout.setDefaultValue(value.getTime());
    }

    public void setResetWhenLinkage(boolean dateResetWhenLinkage, boolean timeResetWhenLinkage) {
        dateWheelLayout.setResetWhenLinkage(dateResetWhenLinkage);
        timeWheelLayout.setResetWhenLinkage(timeResetWhenLinkage);
    }

    public DateFormatter getDateFormatter() {
        return dateFormatter;
    }

    public void setDateFormatter(DateFormatter formatter) {
        dateFormatter = formatter;
        dateWheelLayout.setDateFormatter(formatter);
    }

    public TimeFormatter getTimeFormatter() {
        return timeWheelLayout.getTimeFormatter();
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        timeWheelLayout.setTimeFormatter(formatter);
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }

    public int getSelectedYear() {
        return dateWheelLayout.getSelectedYear();
    }

    public int getSelectedMonth() {
        return dateWheelLayout.getSelectedMonth();
    }

    public int getSelectedDay() {
        return dateWheelLayout.getSelectedDay();
    }

    public int getSelectedHour() {
        return timeWheelLayout.getSelectedHour();
    }

    public int getSelectedMinute() {
        return timeWheelLayout.getSelectedMinute();
    }

    private boolean isSelected(DateEntity date) {
        return date.getYear() == getSelectedYear() && date.getMonth() == getSelectedMonth()
                && date.getDay() == getSelectedDay();
    }

    private void limitTime() {
        TimeEntity from = TimeEntity.target(0, 0, 0);
        TimeEntity to = TimeEntity.target(23, 59, 59);
        if (startValue != null && isSelected(startValue.getDate())) from = startValue.getTime();
        if (endValue != null && isSelected(endValue.getDate())) to = endValue.getTime();
        timeWheelLayout.setRange(from, to);
    }
}
