// Stand-in for XPopup's image viewer page listener (com.lxj.xpopup.interfaces.OnSrcViewUpdateListener,
// li-xiaojun/XPopup): told the new position when the viewer turns to another image.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.ImageViewerPopupView

fun interface OnSrcViewUpdateListener {
    fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int)
}
