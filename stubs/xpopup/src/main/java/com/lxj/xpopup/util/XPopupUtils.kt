// Stand-in for XPopup's utilities (com.lxj.xpopup.util.XPopupUtils, li-xiaojun/XPopup): screen size in px.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
