// Stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview.PhotoView, li-xiaojun/XPopup): an
// ImageView that fits its picture inside its bounds.
package com.lxj.xpopup.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Unlike XPopup's PhotoView, it does not zoom on pinch or double tap.
 */
open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
