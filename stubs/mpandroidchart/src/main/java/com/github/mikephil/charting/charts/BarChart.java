// Stand-in for MPAndroidChart's BarChart: draws the bars of its BarData over an x axis and a left
// and a right value axis (grid lines, labels, value labels), and can be dragged and pinch-zoomed.
// The bars follow the left axis's range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mDrawBorders;
    private boolean mFitBars;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private float mMinOffset = 15f;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(0.5f));
        mLinePaint.setColor(Color.GRAY);
        // Only drags, pinches and double taps are handled here. A single tap highlights nothing
        // and a fling stops at once, while MPAndroidChart by default highlights the tapped bar and
        // lets a fling coast to a stop.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mDragEnabled || mScaleDetector.isInProgress()) return false;
                boolean sideways = Math.abs(distanceX) > Math.abs(distanceY);
                if (sideways ? mViewPortHandler.getScaleX() > 1f : mViewPortHandler.getScaleY() > 1f) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mViewPortHandler.getMatrixTouch().postTranslate(-distanceX, -distanceY);
                mViewPortHandler.limitTransAndScale();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mDoubleTapToZoomEnabled) return false;
                zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleX = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                float scaleY = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                zoom(mScaleXEnabled ? scaleX : 1f, mScaleYEnabled ? scaleY : 1f, detector.getFocusX(), detector.getFocusY());
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        });
    }

    /** True for HorizontalBarChart: x runs down the left side, values run to the right. */
    protected boolean isHorizontal() {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** With true the x range is widened by half a bar on each side so no bar is cut. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Space, in dp, kept around the chart content on every side. */
    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /** Ends the touch gesture in progress, if any. */
    public void resetTracking() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        mGestureDetector.onTouchEvent(cancel);
        mScaleDetector.onTouchEvent(cancel);
        cancel.recycle();
    }

    public void resetZoom() {
        mViewPortHandler.getMatrixTouch().reset();
        invalidate();
    }

    /** Multiplies the zoom by scaleX/scaleY around the pixel point x, y. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        mViewPortHandler.getMatrixTouch().postScale(scaleX, scaleY, x - content.left, y - content.top);
        mViewPortHandler.limitTransAndScale();
        invalidate();
    }

    /** Pans, keeping the zoom, so that the point (xValue, yValue) is at the content's top left. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        if (mData == null) return;
        calculateRanges();
        RectF content = mViewPortHandler.getContentRect();
        AxisBase valueAxis = axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        float along = (xValue - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
        float value = (yValue - valueAxis.getAxisMinimum()) / (valueAxis.getAxisMaximum() - valueAxis.getAxisMinimum());
        float px = isHorizontal() ? value * content.width() : along * content.width();
        float py = isHorizontal() ? along * content.height() : (1f - value) * content.height();
        float scaleX = mViewPortHandler.getScaleX();
        float scaleY = mViewPortHandler.getScaleY();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(-px * scaleX, -py * scaleY);
        mViewPortHandler.refresh(matrix, this, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void calculateRanges() {
        // Without fit bars, this stub widens the x range by half a unit on each side, whereas
        // MPAndroidChart then uses the data's x range unchanged.
        float half = mFitBars ? mData.getBarWidth() / 2f : 0.5f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        float min = Math.min(0f, mData.getYMin());
        float max = Math.max(0f, mData.getYMax());
        float space = (max - min) * 0.1f;
        // Both value axes get the same range, taken from all data sets, with zero always included
        // and a tenth of room added only on top. MPAndroidChart computes each axis from the data
        // sets that depend on it.
        mAxisLeft.calculate(min, max + space);
        mAxisRight.calculate(min, max + space);
    }

    private static float niceStep(float raw) {
        if (!(raw > 0f) || Float.isInfinite(raw)) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    /** {values, interval} of the labels over the axis range, about labelCount of them per screen. */
    private static List<Float> labelValues(AxisBase axis, float scale, float[] interval) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        float step = Math.max(niceStep((max - min) / scale / axis.getLabelCount()), axis.getGranularity());
        interval[0] = step;
        List<Float> values = new ArrayList<>();
        double first = Math.ceil(min / step) * step;
        for (int i = 0; first + i * step <= max + step * 1e-4 && i < 1000; i++) {
            float value = (float) (first + i * step);
            if (axis.isCenterAxisLabelsEnabled() && value + step / 2f > max) break;
            values.add(value);
        }
        return values;
    }

    private static String axisLabel(AxisBase axis, float value, float interval) {
        if (axis.getValueFormatter() != null) return axis.getValueFormatter().getFormattedValue(value);
        if (interval >= 1f) return String.valueOf(Math.round(value));
        int decimals = (int) Math.ceil(-Math.log10(interval));
        return String.format(java.util.Locale.US, "%." + decimals + "f", value);
    }

    private float catPos(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
        if (isHorizontal()) return c.top + f * c.height() * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY();
        return c.left + f * c.width() * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    private float valPos(AxisBase axis, float y) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum());
        if (isHorizontal()) return c.left + f * c.width() * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
        return c.top + (1f - f) * c.height() * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY();
    }

    private float maxWidth(List<String> labels) {
        float width = 0f;
        for (String label : labels) width = Math.max(width, mLabelPaint.measureText(label));
        return width;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        boolean horizontal = isHorizontal();
        calculateRanges();
        boolean hasEntries = false;
        for (BarDataSet set : mData.getDataSets()) hasEntries |= !set.getValues().isEmpty();

        float categoryScale = horizontal ? mViewPortHandler.getScaleY() : mViewPortHandler.getScaleX();
        float valueScale = horizontal ? mViewPortHandler.getScaleX() : mViewPortHandler.getScaleY();
        float[] xInterval = new float[1];
        float[] leftInterval = new float[1];
        float[] rightInterval = new float[1];
        List<Float> xValues = hasEntries ? labelValues(mXAxis, categoryScale, xInterval) : new ArrayList<>();
        List<Float> leftValues = labelValues(mAxisLeft, valueScale, leftInterval);
        List<Float> rightValues = labelValues(mAxisRight, valueScale, rightInterval);
        List<String> xLabels = new ArrayList<>();
        for (float v : xValues) xLabels.add(axisLabel(mXAxis, v, xInterval[0]));
        List<String> leftLabels = new ArrayList<>();
        for (float v : leftValues) leftLabels.add(axisLabel(mAxisLeft, v, leftInterval[0]));
        List<String> rightLabels = new ArrayList<>();
        for (float v : rightValues) rightLabels.add(axisLabel(mAxisRight, v, rightInterval[0]));

        // Room for the axis labels around the content.
        float gap = dp(4f);
        float textHeight = textHeight(mLabelPaint);
        boolean xOn = mXAxis.isEnabled();
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xExtent = !xOn ? 0f : (horizontal ? maxWidth(xLabels) : textHeight) + gap;
        float leftExtent = !mAxisLeft.isEnabled() ? 0f : (horizontal ? textHeight : maxWidth(leftLabels)) + gap;
        float rightExtent = !mAxisRight.isEnabled() ? 0f : (horizontal ? textHeight : maxWidth(rightLabels)) + gap;
        float minOffset = dp(mMinOffset);
        float left = getPaddingLeft() + minOffset + dp(getExtraLeftOffset());
        float top = getPaddingTop() + minOffset;
        float right = getWidth() - getPaddingRight() - minOffset;
        float bottom = getHeight() - getPaddingBottom() - minOffset - dp(getExtraBottomOffset()) - legendHeight();
        if (horizontal) {
            if (xBottom) left += xExtent;
            else right -= xExtent;
            top += leftExtent;
            bottom -= rightExtent;
        } else {
            if (xBottom) bottom -= xExtent;
            else top += xExtent;
            left += leftExtent;
            right -= rightExtent;
        }
        mViewPortHandler.setContentRect(left, top, right, bottom);
        RectF c = mViewPortHandler.getContentRect();

        canvas.save();
        canvas.clipRect(c);
        if (mDrawGridBackground) {
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mBarPaint);
        }
        drawGrid(canvas, c, xValues, leftValues, rightValues);
        drawBars(canvas, c);
        canvas.restore();

        canvas.save();
        if (horizontal) canvas.clipRect(0f, c.top, getWidth(), c.bottom);
        else canvas.clipRect(c.left, 0f, c.right, getHeight());
        drawValues(canvas);
        canvas.restore();

        drawAxes(canvas, c, gap, xValues, xLabels, xInterval[0], leftValues, leftLabels, rightValues, rightLabels);
        if (mDrawBorders) canvas.drawRect(c, mLinePaint);
        drawLegend(canvas);
    }

    private void drawGrid(Canvas canvas, RectF c, List<Float> xValues, List<Float> leftValues, List<Float> rightValues) {
        boolean horizontal = isHorizontal();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : xValues) {
                float p = catPos(v);
                if (horizontal) canvas.drawLine(c.left, p, c.right, p, mLinePaint);
                else canvas.drawLine(p, c.top, p, c.bottom, mLinePaint);
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        List<List<Float>> values = new ArrayList<>();
        values.add(leftValues);
        values.add(rightValues);
        for (int i = 0; i < 2; i++) {
            YAxis axis = axes[i];
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mLinePaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values.get(i)) {
                float p = valPos(axis, v);
                if (horizontal) canvas.drawLine(p, c.top, p, c.bottom, mLinePaint);
                else canvas.drawLine(c.left, p, c.right, p, mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
    }

    private int visibleCount(BarDataSet set) {
        return (int) Math.ceil(set.getValues().size() * mAnimator.getPhaseX());
    }

    private void drawBars(Canvas canvas, RectF c) {
        boolean horizontal = isHorizontal();
        float halfWidth = mData.getBarWidth() / 2f;
        float base = valPos(mAxisLeft, Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum())));
        for (BarDataSet set : mData.getDataSets()) {
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry entry = set.getValues().get(i);
                float start = catPos(entry.getX() - halfWidth);
                float end = catPos(entry.getX() + halfWidth);
                float tip = valPos(mAxisLeft, entry.getY() * mAnimator.getPhaseY());
                if (mDrawBarShadow) {
                    mBarPaint.setColor(Color.argb(60, 150, 150, 150));
                    if (horizontal) canvas.drawRect(c.left, start, c.right, end, mBarPaint);
                    else canvas.drawRect(start, c.top, end, c.bottom, mBarPaint);
                }
                mBarPaint.setColor(set.getColor(i));
                if (horizontal) canvas.drawRect(Math.min(base, tip), start, Math.max(base, tip), end, mBarPaint);
                else canvas.drawRect(start, Math.min(base, tip), end, Math.max(base, tip), mBarPaint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        boolean horizontal = isHorizontal();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float gap = dp(3f);
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setColor(set.getValueTextColor());
            paint.setTextAlign(horizontal ? Paint.Align.LEFT : Paint.Align.CENTER);
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry entry = set.getValues().get(i);
                String text = format(set.getValueFormatter(), entry.getY());
                float along = catPos(entry.getX());
                float tip = valPos(mAxisLeft, entry.getY() * mAnimator.getPhaseY());
                if (horizontal) {
                    canvas.drawText(text, tip + gap, along + textHeight(paint) / 2f - paint.descent(), paint);
                } else {
                    // The label always sits above the bar's tip in a vertical chart, negative bars
                    // included, while MPAndroidChart puts the label of a negative bar below its
                    // end.
                    canvas.drawText(text, along, tip - gap - paint.descent(), paint);
                }
            }
        }
    }

    private void drawAxes(Canvas canvas, RectF c, float gap, List<Float> xValues, List<String> xLabels, float xInterval,
                          List<Float> leftValues, List<String> leftLabels,
                          List<Float> rightValues, List<String> rightLabels) {
        boolean horizontal = isHorizontal();
        float centerShift = textHeight(mLabelPaint) / 2f - mLabelPaint.descent();
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            if (mXAxis.isDrawAxisLineEnabled()) {
                if (horizontal) {
                    float x = bottom ? c.left : c.right;
                    canvas.drawLine(x, c.top, x, c.bottom, mLinePaint);
                } else {
                    float y = bottom ? c.bottom : c.top;
                    canvas.drawLine(c.left, y, c.right, y, mLinePaint);
                }
            }
            canvas.save();
            if (horizontal) canvas.clipRect(0f, c.top - centerShift, getWidth(), c.bottom + centerShift);
            else canvas.clipRect(c.left - gap, 0f, c.right + gap, getHeight());
            float shift = mXAxis.isCenterAxisLabelsEnabled() ? xInterval / 2f : 0f;
            for (int i = 0; i < xValues.size(); i++) {
                float p = catPos(xValues.get(i) + shift);
                if (horizontal) {
                    mLabelPaint.setTextAlign(bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(xLabels.get(i), bottom ? c.left - gap : c.right + gap, p + centerShift, mLabelPaint);
                } else {
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    float y = bottom ? c.bottom + gap - mLabelPaint.ascent() : c.top - gap - mLabelPaint.descent();
                    canvas.drawText(xLabels.get(i), p, y, mLabelPaint);
                }
            }
            canvas.restore();
        }
        drawValueAxis(canvas, c, gap, centerShift, mAxisLeft, leftValues, leftLabels, true);
        drawValueAxis(canvas, c, gap, centerShift, mAxisRight, rightValues, rightLabels, false);
    }

    /** The left axis sits left of the content (above it in a horizontal chart), the right one opposite. */
    private void drawValueAxis(Canvas canvas, RectF c, float gap, float centerShift, YAxis axis, List<Float> values,
                               List<String> labels, boolean first) {
        if (!axis.isEnabled()) return;
        boolean horizontal = isHorizontal();
        if (axis.isDrawAxisLineEnabled()) {
            if (horizontal) {
                float y = first ? c.top : c.bottom;
                canvas.drawLine(c.left, y, c.right, y, mLinePaint);
            } else {
                float x = first ? c.left : c.right;
                canvas.drawLine(x, c.top, x, c.bottom, mLinePaint);
            }
        }
        canvas.save();
        if (horizontal) canvas.clipRect(c.left - maxWidth(labels), 0f, c.right + maxWidth(labels), getHeight());
        else canvas.clipRect(0f, c.top - centerShift * 2f, getWidth(), c.bottom + centerShift * 2f);
        for (int i = 0; i < values.size(); i++) {
            float p = valPos(axis, values.get(i));
            if (horizontal) {
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                float y = first ? c.top - gap - mLabelPaint.descent() : c.bottom + gap - mLabelPaint.ascent();
                canvas.drawText(labels.get(i), p, y, mLabelPaint);
            } else {
                mLabelPaint.setTextAlign(first ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(labels.get(i), first ? c.left - gap : c.right + gap, p + centerShift, mLabelPaint);
            }
        }
        canvas.restore();
    }
}
