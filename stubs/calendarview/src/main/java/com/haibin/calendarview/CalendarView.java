// Stand-in for CalendarView (com.haibin): a month grid under a weekday bar, or a single week row,
// that selects today at start and reports selections and month changes. The page view is the
// MonthView/WeekView subclass named by the layout's app:month_view / app:week_view (plain default
// views otherwise); app:calendar_show_mode="only_week_view" shows weeks instead of months;
// app:week_start_with ("sun", "mon" or "sat") names the weekday weeks start on, Sunday by default.
// A named week view sits on a dark band (the stand-in's theme colour) unless the layout sets a background.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String[] WEEK_BAR = {"日", "一", "二", "三", "四", "五", "六"};

    private final boolean mWeekMode;
    /** java.util.Calendar's number of the weekday weeks start on. */
    private final int mWeekStart;
    private final BaseView mPage;
    private Calendar mSelected;
    private int mPageYear;
    private int mPageMonth;
    private Map<String, Calendar> mSchemes = Collections.emptyMap();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        String weekView = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_view");
        String showMode = attrs == null ? null : attrs.getAttributeValue(APP_NS, "calendar_show_mode");
        mWeekMode = "only_week_view".equals(showMode);
        String weekStart = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_start_with");
        mWeekStart = "mon".equals(weekStart) ? java.util.Calendar.MONDAY
                : "sat".equals(weekStart) ? java.util.Calendar.SATURDAY : java.util.Calendar.SUNDAY;
        if (mWeekMode) {
            mPage = weekView == null ? new PlainWeekView(context) : create(context, weekView);
            // a named week view draws light marks: they need a dark band under them
            if (weekView != null && getBackground() == null) setBackgroundColor(0xFF3F51B5);
        } else {
            addView(new WeekBar(context, mWeekStart), new LayoutParams(LayoutParams.MATCH_PARENT, dp(30)));
            mPage = monthView == null ? new PlainMonthView(context) : create(context, monthView);
        }
        mPage.mDelegate = this;
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = today();
        mSelected = today;
        mPageYear = today.getYear();
        mPageMonth = today.getMonth();
        buildPage();
    }

    private static BaseView create(Context context, String className) {
        try {
            return (BaseView) Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    int itemHeight() {
        return dp(56);
    }

    Calendar selected() {
        return mSelected;
    }

    Calendar schemeOf(Calendar calendar) {
        return mSchemes.get(calendar.toString());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Days to mark, keyed by Calendar.toString(); each day's scheme text comes from its entry. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        mPage.invalidate();
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    /** The seven days, from the week start on, of the week holding the selected day. */
    public List<Calendar> getCurrentWeekCalendars() {
        java.util.Calendar day = javaCalendar(mSelected);
        day.add(java.util.Calendar.DAY_OF_MONTH, -daysIntoWeek(day));
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(day(day, mSelected.getMonth()));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return week;
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Shows and selects the given day. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar target = java.util.Calendar.getInstance();
        target.clear();
        target.set(year, month - 1, day);
        select(day(target, target.get(java.util.Calendar.MONTH) + 1), false);
    }

    /** Shows the previous month (week), selecting today if it is on it, else its first day. */
    public void scrollToPre() {
        movePage(-1);
    }

    /** Shows the next month (week), selecting today if it is on it, else its first day. */
    public void scrollToNext() {
        movePage(1);
    }

    private void movePage(int step) {
        java.util.Calendar first;
        if (mWeekMode) {
            first = javaCalendar(getCurrentWeekCalendars().get(0));
            first.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            first = java.util.Calendar.getInstance();
            first.clear();
            first.set(mPageYear, mPageMonth - 1, 1);
            first.add(java.util.Calendar.MONTH, step);
        }
        Calendar target = day(first, first.get(java.util.Calendar.MONTH) + 1);
        Calendar today = today();
        java.util.Calendar probe = (java.util.Calendar) first.clone();
        int span = mWeekMode ? 7 : probe.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < span; i++) {
            if (day(probe, 0).isSameDay(today)) target = today;
            probe.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        select(target, false);
    }

    void onItemClick(Calendar calendar) {
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        int oldYear = mPageYear;
        int oldMonth = mPageMonth;
        mPageYear = calendar.getYear();
        mPageMonth = calendar.getMonth();
        buildPage();
        if (mMonthChangeListener != null && (oldYear != mPageYear || oldMonth != mPageMonth)) {
            mMonthChangeListener.onMonthChange(mPageYear, mPageMonth);
        }
        if (mSelectListener != null) {
            for (Calendar item : mPage.mItems) {
                if (item.isSameDay(calendar)) calendar = item;
            }
            mPage.hasScheme(calendar);
            mSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void buildPage() {
        mPage.mItems.clear();
        if (mWeekMode) {
            mPage.mItems.addAll(getCurrentWeekCalendars());
        } else {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.clear();
            day.set(mPageYear, mPageMonth - 1, 1);
            day.add(java.util.Calendar.DAY_OF_MONTH, -daysIntoWeek(day));
            // The page gets only the weeks that hold the month, four to six rows, while the
            // library's default month_view_show_mode, mode_all, always shows six.
            do {
                for (int i = 0; i < 7; i++) {
                    mPage.mItems.add(day(day, mPageMonth));
                    day.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
            } while (day.get(java.util.Calendar.MONTH) + 1 == mPageMonth);
        }
        mPage.requestLayout();
        mPage.invalidate();
    }

    /** How many days the date lies after the start of its week. */
    private int daysIntoWeek(java.util.Calendar date) {
        return (date.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
    }

    private static java.util.Calendar javaCalendar(Calendar calendar) {
        java.util.Calendar result = java.util.Calendar.getInstance();
        result.clear();
        result.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return result;
    }

    private static Calendar day(java.util.Calendar date, int shownMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(calendar.getMonth() == shownMonth);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == calendar.getYear()
                && now.get(java.util.Calendar.MONTH) + 1 == calendar.getMonth()
                && now.get(java.util.Calendar.DAY_OF_MONTH) == calendar.getDay());
        return calendar;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now, now.get(java.util.Calendar.MONTH) + 1);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since it has no date range; the library calls it for a day
         * outside its minimum and maximum range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** The weekday names over the month grid. */
    private static final class WeekBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mWeekStart;

        WeekBar(Context context, int weekStart) {
            super(context);
            mWeekStart = weekStart;
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(0xFF666666);
            mPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
            float baseline = getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK_BAR[(mWeekStart - 1 + i) % 7], getPaddingLeft() + width * (i + 0.5f), baseline, mPaint);
            }
        }
    }

    /** Month page used when the layout names none: a filled circle on the selected day, a dot under schemed days. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f,
                    mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight * 0.05f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }

    /** Week page used when the layout names none: drawn like PlainMonthView's single row. */
    private static final class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f,
                    mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight * 0.85f, mItemHeight * 0.05f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine, paint);
        }
    }
}
