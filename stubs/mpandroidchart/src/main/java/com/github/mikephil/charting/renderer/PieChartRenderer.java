// Stand-in for MPAndroidChart's PieChartRenderer: draws a PieChart's slices clockwise from the top,
// the hole and the translucent circle around it, and the slice value labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        float total = data.getYValueSum();
        if (total <= 0f) return;
        RectF box = mChart.getCircleBox();
        float angle = 270f;
        for (PieDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getValues().size(); i++) {
                float sweep = set.getValues().get(i).getValue() / total * 360f * mAnimator.getPhaseY();
                mRenderPaint.setColor(set.getColor(i));
                if (sweep > 0f) c.drawArc(box, angle, sweep, true, mRenderPaint);
                angle += sweep;
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // Only the hole is drawn. The library's drawExtras also draws the chart's centre text.
        drawHole(c);
    }

    protected void drawHole(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) return;
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
            c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f,
                    mTransparentCirclePaint);
        }
        c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        float total = data.getYValueSum();
        if (total <= 0f) return;
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        float labelRadius = mChart.isDrawHoleEnabled()
                ? radius * (1f + mChart.getHoleRadius() / 100f) / 2f : radius * 0.6f;
        float density = mChart.getResources().getDisplayMetrics().density;
        float angle = 270f;
        for (PieDataSet set : data.getDataSets()) {
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            for (PieEntry entry : set.getValues()) {
                float sweep = entry.getValue() / total * 360f * mAnimator.getPhaseY();
                if (set.isDrawValuesEnabled() && entry.getValue() > 0f) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float x = box.centerX() + (float) Math.cos(mid) * labelRadius;
                    float y = box.centerY() + (float) Math.sin(mid) * labelRadius;
                    float shown = mChart.isUsePercentValues() ? entry.getValue() / total * 100f : entry.getValue();
                    String text;
                    // Without a formatter, the text is formatted here, with " %" appended in
                    // percent mode. The library always goes through a formatter, its default one
                    // when none is set, and adds no percent sign of its own.
                    if (set.getValueFormatter() != null) {
                        text = set.getValueFormatter().getFormattedValue(shown);
                    } else if (mChart.isUsePercentValues()) {
                        text = String.format(Locale.US, "%.1f %%", shown);
                    } else {
                        text = shown == Math.rint(shown) ? String.valueOf((long) shown)
                                : String.format(Locale.US, "%.1f", shown);
                    }
                    c.drawText(text, x, y - (mValuePaint.ascent() + mValuePaint.descent()) / 2f, mValuePaint);
                }
                angle += sweep;
            }
        }
    }
}
