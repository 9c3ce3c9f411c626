// Part of the CalendarView stand-in: the view drawing one page of days (a month or a week) for its
// CalendarView. It sizes the cells and sets the text baseline and paints the day drawing uses, and
// turns taps into selections and horizontal flings into page changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline, from a cell's top, of text centred in the cell. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView mDelegate;
    final List<Calendar> mItems = new ArrayList<>();
    private final GestureDetector mGestureDetector;

    public BaseView(Context context) {
        super(context);
        // Colours and text size are fixed here, whereas the library's BaseView takes them from the
        // CalendarView's layout attributes, such as app:selected_theme_color and
        // app:current_month_text_color.
        float textSize = 14f * getResources().getDisplayMetrics().density;
        initTextPaint(mCurMonthTextPaint, 0xFF111111, textSize);
        initTextPaint(mOtherMonthTextPaint, 0xFFCCCCCC, textSize);
        initTextPaint(mCurDayTextPaint, 0xFFE53935, textSize);
        initTextPaint(mSelectTextPaint, Color.WHITE, textSize);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF3F51B5);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF3F51B5);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar calendar = itemAt(e.getX(), e.getY());
                if (calendar != null && mDelegate != null) mDelegate.onItemClick(calendar);
                return calendar != null;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A sideways drag is a page swipe, which the parent must not take over.
                if (Math.abs(distanceX) > Math.abs(distanceY)) getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling jumps straight to the previous or next page with no sliding, unlike the
                // library, whose month and week pages scroll in a ViewPager.
                if (mDelegate == null || Math.abs(velocityX) < Math.abs(velocityY) * 1.5f) return false;
                if (velocityX > 0) mDelegate.scrollToPre();
                else mDelegate.scrollToNext();
                return true;
            }
        });
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Called before each draw, once the cell size and baseline are set. */
    public void onPreviewHook() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    int rows() {
        return Math.max(1, mItems.size() / 7);
    }

    void prepareCells() {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    private Calendar itemAt(float x, float y) {
        prepareCells(); // a tap may come before the page is first drawn
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        return col >= 0 && col < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    /** Whether setSchemeDate gave the day a scheme; copies that scheme's text onto the day. */
    boolean hasScheme(Calendar calendar) {
        Calendar scheme = mDelegate == null ? null : mDelegate.schemeOf(calendar);
        calendar.setScheme(scheme == null ? null : scheme.getScheme());
        return scheme != null;
    }

    boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar.isSameDay(mDelegate.selected());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = mDelegate == null ? 0 : mDelegate.itemHeight();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * rows(), heightMeasureSpec));
    }
}
