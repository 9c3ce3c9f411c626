/*
 * Restyles the black toast: a rounded dark background, white text and padding, all read from color
 * and dimension resources through the given context.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.toast.style.BlackToastStyle

/**
 * Toast风格类
 */
class ToastStyle : BlackToastStyle() {

    override fun getBackgroundDrawable(context: Context): Drawable {
        // A new GradientDrawable is built on each call, filled with black85, with its corner
        // radius set to dp_10 in pixels.
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(context, R.color.black85))
        drawable.cornerRadius = context.resources.getDimension(R.dimen.dp_10)
        return drawable
    }

    override fun getTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.white)
    }

    override fun getTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.sp_14)
    }

    /**
     * Horizontal padding reads an sp resource while vertical padding reads a dp one. Both are
     * truncated from float pixels to Int.
     */
    override fun getHorizontalPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.sp_24).toInt()
    }

    override fun getVerticalPadding(context: Context): Int {
        return context.resources.getDimension(R.dimen.dp_10).toInt()
    }
}
