// Stand-in for TitleBar's style interface (com.hjq.bar.ITitleBarStyle, getActivity/TitleBar):
// what a TitleBar asks its style for when it builds its views.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public interface ITitleBarStyle {

    TextView newTitleView(Context context);

    TextView newLeftView(Context context);

    TextView newRightView(Context context);

    Drawable getTitleBarBackground(Context context);

    Drawable getBackButtonDrawable(Context context);

    Drawable getLeftTitleBackground(Context context);

    Drawable getRightTitleBackground(Context context);

    ColorStateList getTitleColor(Context context);

    ColorStateList getRightTitleColor(Context context);

    Typeface getTitleTypeface(Context context, int style);

    float getTitleSize(Context context);

    float getLeftTitleSize(Context context);

    float getRightTitleSize(Context context);

    int getTitleIconPadding(Context context);

    int getLeftIconPadding(Context context);

    int getRightIconPadding(Context context);

    int getChildVerticalPadding(Context context);

    boolean isLineVisible(Context context);
}
