// Part of the AndroidPicker stand-in: fills a WheelView with whole numbers for the date and time
// wheel layouts.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

final class NumberWheels {
    private NumberWheels() {
    }

    /**
     * Fills the wheel with the multiples of step from..to (just from when none fits) and selects the
     * last one not above target, the first one when target is null or below them all.
     */
    static void fill(WheelView wheel, int from, int to, int step, Integer target) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            if (v % step == 0) values.add(v);
        }
        if (values.isEmpty()) values.add(from);
        wheel.setData(values);
        int index = 0;
        if (target != null) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) <= target) index = i;
            }
        }
        wheel.setValue(index);
    }

    static int selected(WheelView wheel) {
        Integer value = wheel.getCurrentItem();
        return value == null ? 0 : value;
    }
}
