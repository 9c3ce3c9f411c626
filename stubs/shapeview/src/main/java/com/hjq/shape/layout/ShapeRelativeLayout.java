// Stand-in for ShapeView's ShapeRelativeLayout (com.hjq.shape.layout.ShapeRelativeLayout, getActivity/ShapeView): a plain RelativeLayout
// whose background is drawn by its ShapeDrawableBuilder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores XML shape attributes; ShapeView reads them and calls intoBackground() here.
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
