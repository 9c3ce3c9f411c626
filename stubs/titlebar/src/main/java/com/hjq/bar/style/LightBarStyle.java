// Stand-in for TitleBar's light style (com.hjq.bar.style.LightBarStyle, getActivity/TitleBar):
// white bar, dark text, a thin line under it. Sizes are px, as the TitleBar applies them.
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.hjq.bar.ITitleBarStyle;

public class LightBarStyle implements ITitleBarStyle {

    @Override
    public TextView newTitleView(Context context) {
        return new TextView(context);
    }

    @Override
    public TextView newLeftView(Context context) {
        return new TextView(context);
    }

    @Override
    public TextView newRightView(Context context) {
        return new TextView(context);
    }

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    /**
     * The back-button drawable is null in this stub, so a bar shows no back button unless its
     * layout sets leftIcon; the library's light style gives a back arrow here, so its bars show
     * one by default.
     */
    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return null;
    }

    @Override
    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    @Override
    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    @Override
    public ColorStateList getTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF222222);
    }

    @Override
    public ColorStateList getRightTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    @Override
    public Typeface getTitleTypeface(Context context, int style) {
        return Typeface.defaultFromStyle(style);
    }

    @Override
    public float getTitleSize(Context context) {
        return sp(context, 16);
    }

    @Override
    public float getLeftTitleSize(Context context) {
        return sp(context, 14);
    }

    @Override
    public float getRightTitleSize(Context context) {
        return sp(context, 14);
    }

    @Override
    public int getTitleIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    @Override
    public int getLeftIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    @Override
    public int getRightIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    @Override
    public int getChildVerticalPadding(Context context) {
        return (int) dp(context, 8);
    }

    @Override
    public boolean isLineVisible(Context context) {
        return true;
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
