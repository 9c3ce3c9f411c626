// Stand-in for XPopup's confirm listener (com.lxj.xpopup.interfaces.OnConfirmListener, li-xiaojun/XPopup).
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
