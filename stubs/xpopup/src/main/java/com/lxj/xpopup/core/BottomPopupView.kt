// Stand-in for XPopup's bottom sheet (com.lxj.xpopup.core.BottomPopupView, li-xiaojun/XPopup):
// its content spans the width at the bottom of the screen and slides up when shown.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/**
 * Unlike XPopup's bottom sheet, which can be dragged down to close, this one cannot.
 */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun contentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
}
