// Stand-in for ShapeView's ShapeConstraintLayout (com.hjq.shape.layout.ShapeConstraintLayout, getActivity/ShapeView): a plain ConstraintLayout
// whose background is drawn by its ShapeDrawableBuilder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeConstraintLayout extends ConstraintLayout {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores XML shape attributes; ShapeView reads them and calls intoBackground() here.
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
