// Stand-in for XPopup's image viewer long-press listener
// (com.lxj.xpopup.interfaces.OnImageViewerLongPressListener, li-xiaojun/XPopup).
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

fun interface OnImageViewerLongPressListener {
    fun onLongPressed(popupView: BasePopupView, position: Int)
}
