// Stand-in for XPopup's drop-down (com.lxj.xpopup.impl.PartShadowPopupView, li-xiaojun/XPopup):
// its content spans the width just under the Builder's atView, and only the part of the screen
// below the anchor is dimmed; what is above it keeps working.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.BasePopupView

/**
 * XPopup opens its drop-down above atView when more room lies there; this one always sits below
 * the anchor.
 */
open class PartShadowPopupView(context: Context) : BasePopupView(context) {

    override fun contentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)

    override fun shadowTop(): Int {
        val anchor = popupInfo.atView ?: return 0
        val anchorLocation = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val ownLocation = IntArray(2).also { getLocationOnScreen(it) }
        return (anchorLocation[1] - ownLocation[1] + anchor.height).coerceAtLeast(0)
    }

    override fun placeContent() {
        contentView.translationY = shadowTop().toFloat()
    }
}
