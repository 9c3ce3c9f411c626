// Part of the XPopup stand-in (li-xiaojun/XPopup): the settings an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopupInfo {
    var atView: View? = null
    var popupAnimation: PopupAnimation? = null
    var popupPosition: PopupPosition? = null
    var offsetX = 0
    var offsetY = 0
    var isTouchThrough = false
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var isCenterHorizontal = false
    var autoOpenSoftInput = false
    var callback: SimpleCallback? = null
}
