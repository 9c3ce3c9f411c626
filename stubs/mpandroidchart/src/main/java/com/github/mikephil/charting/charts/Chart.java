// Stand-in for MPAndroidChart's Chart: the base chart view. It holds the data, shows the no-data
// text while there is none, runs the animations and draws the legend; subclasses draw the chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    /**
     * With no text set, nothing is drawn while there is no data, whereas MPAndroidChart shows a
     * default message.
     */
    private String mNoDataText = "";
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private float mExtraLeftOffset;
    private float mExtraBottomOffset;
    /** Labels, legend and no-data text. */
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
        mLabelPaint.setColor(Color.DKGRAY);
        mLabelPaint.setTextSize(dp(10f));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart shows the no-data text again. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    /** Extra space, in dp, left of the chart content. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    /** Extra space, in dp, below the chart content. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (!mNoDataText.isEmpty()) {
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            }
            return;
        }
        // The description is stored but never drawn in this stub, while MPAndroidChart draws an
        // enabled description's text in a corner of the chart.
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    /** Height the legend takes at the bottom, 0 when it is off or no data set has a label. */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mData == null) return 0f;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return textHeight(mLabelPaint) + dp(8f);
        }
        return 0f;
    }

    /** A coloured square and the label of every labelled data set, in a row at the bottom. */
    protected void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height <= 0f) return;
        float form = dp(8f);
        float x = getPaddingLeft() + dp(8f);
        float centerY = getHeight() - getPaddingBottom() - height / 2f;
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            mFormPaint.setColor(set.getColor());
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mFormPaint);
            x += form + dp(4f);
            canvas.drawText(set.getLabel(), x, centerY + textHeight(mLabelPaint) / 2f - mLabelPaint.descent(),
                    mLabelPaint);
            x += mLabelPaint.measureText(set.getLabel()) + dp(12f);
        }
    }

    protected static float textHeight(Paint paint) {
        return paint.descent() - paint.ascent();
    }

    /** The formatter's text, or the value itself (whole numbers without decimals, others with one). */
    protected static String format(ValueFormatter formatter, float value) {
        if (formatter != null) return formatter.getFormattedValue(value);
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
