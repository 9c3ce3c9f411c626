// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area and the zoom/pan matrix
// applied to it (scales below 1 and panning past the content edges are held back).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private final Matrix mMatrixTouch = new Matrix();
    private final float[] mValues = new float[9];

    /** Replaces the zoom/pan matrix, within the limits, and redraws the chart if asked. */
    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // Nothing is returned and newMatrix stays as passed. The library's refresh copies the
        // limited matrix back into newMatrix and returns it.
        mMatrixTouch.set(newMatrix);
        limitTransAndScale();
        if (invalidate) chart.invalidate();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
        limitTransAndScale();
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_Y];
    }

    public float getTransX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MTRANS_X];
    }

    public float getTransY() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MTRANS_Y];
    }

    /** Keeps the scale at 1 or more and the scaled content covering the content area. */
    public void limitTransAndScale() {
        mMatrixTouch.getValues(mValues);
        float scaleX = Math.max(1f, mValues[Matrix.MSCALE_X]);
        float scaleY = Math.max(1f, mValues[Matrix.MSCALE_Y]);
        float width = mContentRect.width();
        float height = mContentRect.height();
        mValues[Matrix.MSCALE_X] = scaleX;
        mValues[Matrix.MSCALE_Y] = scaleY;
        mValues[Matrix.MTRANS_X] = Math.min(0f, Math.max(mValues[Matrix.MTRANS_X], -(width * scaleX - width)));
        mValues[Matrix.MTRANS_Y] = Math.min(0f, Math.max(mValues[Matrix.MTRANS_Y], -(height * scaleY - height)));
        mMatrixTouch.setValues(mValues);
    }
}
