// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabLayout, angcyo/DslTabLayout): a
// horizontal strip whose child views are the tabs. Tabs share the width when they fit and
// scroll sideways when they don't; the current tab is marked selected with a bar under it.
// A tap (or setCurrentItem) changes the index and tells the observers
// (fromIndex, toIndex, reselect, fromUser). The first tab is selected on first layout.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayout extends ViewGroup {

    private final List<Function4<Integer, Integer, Boolean, Boolean, Unit>> mObservers = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTouchSlop;

    private int mCurrentIndex = -1;
    private int mContentWidth;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        // Reads none of the XML attributes it is given, so layout settings for the indicator, tab
        // widths or default index have no effect here, whereas DslTabLayout reads its tab
        // attributes from the layout.
        super(context, attrs);
        setWillNotDraw(false);
        mIndicatorHeight = Math.round(3 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void observeIndexChange(Function4<Integer, Integer, Boolean, Boolean, Unit> action) {
        mObservers.add(action);
    }

    public int getCurrentItemIndex() {
        return mCurrentIndex;
    }

    public void setCurrentItem(int index, boolean notify) {
        setCurrentItem(index, notify, false);
    }

    void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = mCurrentIndex;
        mCurrentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        scrollToTab(index);
        invalidate();
        if (notify) {
            for (Function4<Integer, Integer, Boolean, Boolean, Unit> observer : new ArrayList<>(mObservers)) {
                observer.invoke(from, index, from == index, fromUser);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        child.setSelected(indexOfChild(child) == mCurrentIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                LayoutParams.WRAP_CONTENT);
        int count = getChildCount();
        int total = 0;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            total += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        if (count > 0 && total < available) {
            // Tabs that fit share out the spare width evenly.
            int extra = (available - total) / count;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extra, MeasureSpec.EXACTLY),
                        childHeightSpec);
            }
            total = available;
        }
        mContentWidth = total;
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(total + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = getPaddingTop() + (innerHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        if (mCurrentIndex < 0 && getChildCount() > 0) {
            post(() -> {
                if (mCurrentIndex < 0) {
                    // The first tab is always selected first, where DslTabLayout starts from its
                    // configured default index.
                    setCurrentItem(0, true, false);
                }
            });
        }
        scrollTo(clampScroll(getScrollX()), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCurrentIndex < 0 || mCurrentIndex >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrentIndex);
        mIndicatorPaint.setColor(tab instanceof TextView ? ((TextView) tab).getCurrentTextColor() : 0xFF333333);
        float inset = tab.getWidth() / 4f;
        // The indicator is a fixed bar, 3dp high and half the tab wide (a quarter of the width is
        // cut from each side), in the tab's text colour, and it jumps to the new tab;
        // DslTabLayout's indicator has configurable styles and colours and animates between tabs.
        canvas.drawRect(tab.getLeft() + inset, getHeight() - mIndicatorHeight, tab.getRight() - inset,
                getHeight(), mIndicatorPaint);
    }

    private int maxScroll() {
        return Math.max(0, mContentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    private int clampScroll(int x) {
        return Math.max(0, Math.min(x, maxScroll()));
    }

    private void scrollToTab(int index) {
        View tab = getChildAt(index);
        if (getWidth() == 0 || tab == null) {
            return;
        }
        scrollTo(clampScroll(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (maxScroll() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maxScroll() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(clampScroll(getScrollX() + Math.round(mLastX - event.getX())), 0);
                mLastX = event.getX();
                return true;
            default:
                // Lifting the finger stops the strip where it is, with no fling, unlike
                // DslTabLayout, which keeps the strip moving after a fast swipe.
                mDragging = false;
                return true;
        }
    }
}
