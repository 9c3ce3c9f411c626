// Stand-in for ShapeView's drawable builder (com.hjq.shape.builder.ShapeDrawableBuilder,
// getActivity/ShapeView): collects solid colour or gradient, stroke and corner radii, and
// intoBackground() paints them on its view as a GradientDrawable. It starts from the colour (and
// corner radius) of the background the view had when it was created.
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View mView;

    private int mSolidColor;
    private int[] mGradientColors;
    private int mGradientType = GradientDrawable.LINEAR_GRADIENT;

    private int mStrokeColor;
    private int mStrokeSize;

    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    public ShapeDrawableBuilder(View view) {
        mView = view;
        // Starts from the old background, not from XML shape attributes as ShapeView's builder
        // does.
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mSolidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            if (drawable.getColor() != null) {
                mSolidColor = drawable.getColor().getDefaultColor();
            }
            setRadius(drawable.getCornerRadius());
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientType(int type) {
        mGradientType = type;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        mGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        mStrokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mTopLeftRadius = radius;
        mTopRightRadius = radius;
        mBottomLeftRadius = radius;
        mBottomRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeDrawableBuilder setTopLeftRadius(int radius) {
        mTopLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(int radius) {
        mTopRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(int radius) {
        mBottomLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(int radius) {
        mBottomRightRadius = radius;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        // Always a rectangle; ShapeView's builder also draws ovals, lines and rings.
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (mGradientColors != null && mGradientColors.length >= 2) {
            drawable.setGradientType(mGradientType);
            drawable.setColors(mGradientColors);
        } else {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeSize > 0) {
            drawable.setStroke(mStrokeSize, mStrokeColor);
        }
        drawable.setCornerRadii(new float[]{
                mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        // One drawable for all states; ShapeView's builder makes a state list when pressed,
        // checked or disabled colours are set.
        mView.setBackground(drawable);
    }
}
