// Stand-in for XPopup's popup callback (com.lxj.xpopup.interfaces.SimpleCallback, li-xiaojun/XPopup).
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/**
 * XPopup's SimpleCallback also has hooks such as onShow; only onDismiss exists here.
 */
open class SimpleCallback {

    /** Called after the popup has been taken off the screen. */
    open fun onDismiss(popupView: BasePopupView) {}
}
