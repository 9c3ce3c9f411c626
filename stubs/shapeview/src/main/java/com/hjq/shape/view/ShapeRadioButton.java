// Stand-in for ShapeView's ShapeRadioButton (com.hjq.shape.view.ShapeRadioButton, getActivity/ShapeView): a plain AppCompatRadioButton
// whose background is drawn by its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRadioButton extends AppCompatRadioButton {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeRadioButton(Context context) {
        this(context, null);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores XML shape attributes; ShapeView reads them and calls intoBackground() here.
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
