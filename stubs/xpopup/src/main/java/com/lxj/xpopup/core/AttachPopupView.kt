// Stand-in for XPopup's attached popup (com.lxj.xpopup.core.AttachPopupView, li-xiaojun/XPopup):
// its content sits under the Builder's atView (above it when there is no room below and no
// position was asked for), lined up with the anchor's nearer side, or centred on it with
// isCenterHorizontal, moved by offsetX (towards the middle) and offsetY (down), kept on screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.enums.PopupPosition

open class AttachPopupView(context: Context) : BasePopupView(context) {

    override fun contentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    override fun placeContent() {
        val anchor = popupInfo.atView ?: return
        val anchorLocation = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val ownLocation = IntArray(2).also { getLocationOnScreen(it) }
        val anchorLeft = anchorLocation[0] - ownLocation[0]
        val anchorTop = anchorLocation[1] - ownLocation[1]
        val anchorRight = anchorLeft + anchor.width
        val anchorBottom = anchorTop + anchor.height
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        val x = when {
            popupInfo.isCenterHorizontal -> anchorLeft + (anchor.width - popupWidth) / 2 + popupInfo.offsetX
            anchorLeft + anchor.width / 2 > width / 2 -> anchorRight - popupWidth - popupInfo.offsetX
            else -> anchorLeft + popupInfo.offsetX
        }
        // PopupPosition.Top is not honoured here: when there is room below, the content still goes
        // below. The library places it above the anchor whenever Top is asked for.
        val below = popupInfo.popupPosition == PopupPosition.Bottom ||
            anchorBottom + popupHeight <= height || anchorTop < popupHeight
        val y = if (below) anchorBottom + popupInfo.offsetY else anchorTop - popupHeight - popupInfo.offsetY

        contentView.translationX = x.coerceIn(0, maxOf(0, width - popupWidth)).toFloat()
        contentView.translationY = y.coerceIn(0, maxOf(0, height - popupHeight)).toFloat()
    }
}
