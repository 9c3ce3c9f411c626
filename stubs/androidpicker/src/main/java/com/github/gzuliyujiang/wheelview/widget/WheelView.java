// Stand-in for AndroidPicker's WheelView: a NumberPicker-style wheel over a list of items, shown
// through a WheelFormatter, the item's TextProvider text or toString, that reports the chosen item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on NumberPicker, whereas the library's WheelView is a View that draws its items itself, so
 * options such as cyclic scrolling or a curtain are absent here.
 */
public class WheelView extends NumberPicker {
    private final List<Object> mData = new ArrayList<>();
    private WheelFormatter mFormatter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are picked by turning the wheel, not by typing into it.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        refresh();
    }

    public void setData(List<?> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        mFormatter = formatter;
        refresh();
    }

    /** Selects the first item equal to value; an unknown value leaves the selection alone. */
    public void setDefaultValue(Object value) {
        int index = mData.indexOf(value);
        if (index >= 0) setValue(index);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return mData.isEmpty() ? null : (T) mData.get(getValue());
    }

    private String textOf(Object item) {
        if (mFormatter != null) return mFormatter.formatItem(item);
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        return String.valueOf(item);
    }

    private void refresh() {
        int keep = getValue();
        String[] labels = new String[Math.max(1, mData.size())];
        labels[0] = "";
        for (int i = 0; i < mData.size(); i++) labels[i] = textOf(mData.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        setValue(Math.min(keep, labels.length - 1));
    }
}
