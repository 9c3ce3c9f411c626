// Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels side by side, limited to
// a date range, with the month and day wheels following the chosen year and month.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

/**
 * Only the three wheels are laid out here, without the year, month and day labels that the
 * library's layout places beside them.
 */
public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue = DateEntity.today();
    private DateEntity endValue = DateEntity.yearOnFuture(10);
    private boolean resetWhenLinkage = true;
    /** Run after the user turns a wheel; DatimeWheelLayout uses it to limit the time wheels. */
    Runnable onDateChanged;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillMonths(resetWhenLinkage ? null : NumberWheels.selected(monthWheel));
            fillDays(resetWhenLinkage ? null : NumberWheels.selected(dayWheel));
            changed();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillDays(resetWhenLinkage ? null : NumberWheels.selected(dayWheel));
            changed();
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
        DateEntity today = DateEntity.today();
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void changed() {
        if (onDateChanged != null) onDateChanged.run();
    }

    /** Limits the wheels to start..end, keeping the chosen date when it is inside. */
    public void setRange(DateEntity start, DateEntity end) {
        startValue = start;
        endValue = end;
        select(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    /** With true, turning a wheel puts the wheels after it back on their first item. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDateMode(int dateMode) {
        // Only MONTH_DAY hides a wheel here, whereas the library's year-month mode hides the day
        // wheel instead.
        yearWheel.setVisibility(dateMode == DateMode.MONTH_DAY ? GONE : VISIBLE);
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter((WheelFormatter) item -> formatter.formatYear((Integer) item));
        monthWheel.setFormatter((WheelFormatter) item -> formatter.formatMonth((Integer) item));
        dayWheel.setFormatter((WheelFormatter) item -> formatter.formatDay((Integer) item));
    }

    public int getSelectedYear() {
        return NumberWheels.selected(yearWheel);
    }

    public int getSelectedMonth() {
        return NumberWheels.selected(monthWheel);
    }

    public int getSelectedDay() {
        return NumberWheels.selected(dayWheel);
    }

    /** Selects the date, or the nearer end of the range when the date lies outside it. */
    private void select(int year, int month, int day) {
        DateEntity value = DateEntity.target(year, month, day);
        if (value.toTimeInMillis() < startValue.toTimeInMillis()) value = startValue;
        if (value.toTimeInMillis() > endValue.toTimeInMillis()) value = endValue;
        NumberWheels.fill(yearWheel, startValue.getYear(), endValue.getYear(), 1, value.getYear());
        fillMonths(value.getMonth());
        fillDays(value.getDay());
    }

    private void fillMonths(Integer target) {
        int year = getSelectedYear();
        int from = year == startValue.getYear() ? startValue.getMonth() : 1;
        int to = year == endValue.getYear() ? endValue.getMonth() : 12;
        NumberWheels.fill(monthWheel, from, to, 1, target);
    }

    private void fillDays(Integer target) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int to = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = 1;
        if (year == startValue.getYear() && month == startValue.getMonth()) from = startValue.getDay();
        if (year == endValue.getYear() && month == endValue.getMonth()) to = Math.min(to, endValue.getDay());
        NumberWheels.fill(dayWheel, from, to, 1, target);
    }
}
