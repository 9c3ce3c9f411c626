// Stand-in for AndroidPicker's TimeWheelLayout: hour, minute and (outside time mode 0) second wheels
// side by side, 24-hour, each advancing by its step.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class TimeWheelLayout extends LinearLayout {
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final WheelView secondWheel;
    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private TimeEntity endValue = TimeEntity.target(23, 59, 59);
    private int hourStep = 1;
    private int minuteStep = 1;
    private int secondStep = 1;
    private boolean resetWhenLinkage = true;
    private TimeFormatter timeFormatter;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = addWheel(context);
        minuteWheel = addWheel(context);
        secondWheel = addWheel(context);
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillMinutes(resetWhenLinkage ? null : NumberWheels.selected(minuteWheel));
            fillSeconds(resetWhenLinkage ? null : NumberWheels.selected(secondWheel));
        });
        minuteWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillSeconds(resetWhenLinkage ? null : NumberWheels.selected(secondWheel)));
        setTimeMode(0);
        TimeEntity now = TimeEntity.now();
        select(now.getHour(), now.getMinute(), now.getSecond());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Mode 0 shows hours and minutes; any other mode adds the second wheel. */
    public void setTimeMode(int timeMode) {
        // Hours stay 24-hour in every mode here, whereas the library's 12-hour modes show hours 1
        // to 12 with an AM/PM wheel.
        secondWheel.setVisibility(timeMode == 0 ? GONE : VISIBLE);
    }

    /**
     * Steps keep only multiples here: minutes 7 to 59 by 15 give 15, 30, 45, whereas the library
     * counts 7, 22, 37, 52 from the range start.
     */
    public void setTimeStep(int hourStep, int minuteStep, int secondStep) {
        this.hourStep = hourStep;
        this.minuteStep = minuteStep;
        this.secondStep = secondStep;
        select(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
    }

    /** With true, turning a wheel puts the wheels after it back on their first item. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDefaultValue(TimeEntity value) {
        select(value.getHour(), value.getMinute(), value.getSecond());
    }

    public TimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        timeFormatter = formatter;
        hourWheel.setFormatter((WheelFormatter) item -> formatter.formatHour((Integer) item));
        minuteWheel.setFormatter((WheelFormatter) item -> formatter.formatMinute((Integer) item));
        secondWheel.setFormatter((WheelFormatter) item -> formatter.formatSecond((Integer) item));
    }

    public int getSelectedHour() {
        return NumberWheels.selected(hourWheel);
    }

    public int getSelectedMinute() {
        return NumberWheels.selected(minuteWheel);
    }

    public int getSelectedSecond() {
        return NumberWheels.selected(secondWheel);
    }

    /** Limits the wheels to start..end of the day, keeping the chosen time when it is inside. */
    void setRange(TimeEntity start, TimeEntity end) {
        // Package-private here and set only by DatimeWheelLayout, whereas the library's
        // TimeWheelLayout has a public setRange.
        startValue = start;
        endValue = end;
        select(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
    }

    private void select(int hour, int minute, int second) {
        NumberWheels.fill(hourWheel, startValue.getHour(), endValue.getHour(), hourStep, hour);
        fillMinutes(minute);
        fillSeconds(second);
    }

    private void fillMinutes(Integer target) {
        int hour = getSelectedHour();
        int from = hour == startValue.getHour() ? startValue.getMinute() : 0;
        int to = hour == endValue.getHour() ? endValue.getMinute() : 59;
        NumberWheels.fill(minuteWheel, from, to, minuteStep, target);
    }

    private void fillSeconds(Integer target) {
        int hour = getSelectedHour();
        int minute = getSelectedMinute();
        boolean atStart = hour == startValue.getHour() && minute == startValue.getMinute();
        boolean atEnd = hour == endValue.getHour() && minute == endValue.getMinute();
        NumberWheels.fill(secondWheel, atStart ? startValue.getSecond() : 0, atEnd ? endValue.getSecond() : 59,
                secondStep, target);
    }
}
