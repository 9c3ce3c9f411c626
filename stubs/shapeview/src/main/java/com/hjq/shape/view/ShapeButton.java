// Stand-in for ShapeView's ShapeButton (com.hjq.shape.view.ShapeButton, getActivity/ShapeView): a plain AppCompatButton
// whose background is drawn by its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeButton extends AppCompatButton {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores XML shape attributes; ShapeView reads them and calls intoBackground() here.
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
