/*
 * Customizes the light title bar style: each override returns one view, color, drawable or size
 * that the bar reads when it is built, looked up from app resources through the given context.
 * Titles are bold and white. The bar background comes from the theme's subject color, and the side
 * text backgrounds are null. Dimensions come back from getDimension in pixels, and the padding
 * hooks truncate them to Int. The bottom line is switched off.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.bar.style.LightBarStyle

/**
 * Title Bar风格类
 */
class TitleBarStyle : LightBarStyle() {

    /**
     * The title, left and right slots all use AppCompatTextView, so AppCompat text features such
     * as compound drawable tinting also work on older API levels.
     */
    override fun newTitleView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun newLeftView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    override fun newRightView(context: Context): TextView {
        return AppCompatTextView(context)
    }

    /**
     * Both arguments are ignored, so every title uses DEFAULT_BOLD whatever style value is passed
     * in.
     */
    override fun getTitleTypeface(context: Context?, style: Int): Typeface {
        return Typeface.DEFAULT_BOLD //加粗
    }

    /**
     * A list built from one color resource gives the same white in every view state.
     */
    override fun getTitleColor(context: Context): ColorStateList? {
        return ContextCompat.getColorStateList(context, R.color.white)
    }

    override fun getRightTitleColor(context: Context): ColorStateList? {
        return ContextCompat.getColorStateList(context, R.color.white)
    }

    /**
     * Null is returned for both side backgrounds instead of the parent's drawables.
     */
    override fun getLeftTitleBackground(context: Context): Drawable? {
        return null
    }

    override fun getRightTitleBackground(context: Context): Drawable? {
        return null
    }

    /**
     * The color int from getThemeSubjectColor for the themeSubjectColor attribute is wrapped in a
     * ColorDrawable, so the bar follows the active theme.
     */
    override fun getTitleBarBackground(context: Context): Drawable? {
        return ColorDrawable(getThemeSubjectColor(context, R.attr.themeSubjectColor))
    }

    override fun getBackButtonDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.arrows_left_icon)
    }

    /**
     * getDimension yields a float pixel value, and toInt drops the fraction, so a value of 5.25 px
     * becomes 5.
     */
    override fun getRightIconPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    override fun getLeftIconPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    override fun getTitleIconPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_2).toInt()
    }

    /**
     * Text sizes stay as unrounded float pixels. The side items share dp_13, and the title uses
     * dp_16.
     */
    override fun getRightTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.dp_13)
    }

    override fun getLeftTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.dp_13)
    }

    override fun getTitleSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.dp_16)
    }

    override fun getChildVerticalPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_9).toInt()
    }

    /**
     * Returning false hides the divider line for every bar that uses this style.
     */
    override fun isLineVisible(context: Context?): Boolean {
        return false
    }
}
