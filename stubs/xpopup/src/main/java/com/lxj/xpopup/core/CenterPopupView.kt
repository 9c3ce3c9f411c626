// Stand-in for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView, li-xiaojun/XPopup):
// its content sits in the middle of the screen.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
