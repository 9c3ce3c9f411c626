// Stand-in for XPopup's show animations (com.lxj.xpopup.enums.PopupAnimation, li-xiaojun/XPopup).
package com.lxj.xpopup.enums

/**
 * XPopup offers many more show animations; only these two exist here.
 */
enum class PopupAnimation {
    ScaleAlphaFromRightTop,
    ScrollAlphaFromTop
}
