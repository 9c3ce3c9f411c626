// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup, li-xiaojun/XPopup): a Builder collects
// how a popup behaves and hands it to the popup it builds or is given.
package com.lxj.xpopup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.SmartGlideImageLoader

class XPopup private constructor() {

    class Builder(private val context: Context?) {

        private val popupInfo = PopupInfo()

        fun atView(view: View): Builder = apply { popupInfo.atView = view }

        fun popupAnimation(animation: PopupAnimation): Builder = apply { popupInfo.popupAnimation = animation }

        fun popupPosition(position: PopupPosition): Builder = apply { popupInfo.popupPosition = position }

        fun offsetX(offsetX: Int): Builder = apply { popupInfo.offsetX = offsetX }

        fun offsetY(offsetY: Int): Builder = apply { popupInfo.offsetY = offsetY }

        fun isTouchThrough(isTouchThrough: Boolean): Builder = apply { popupInfo.isTouchThrough = isTouchThrough }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { popupInfo.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { popupInfo.dismissOnBackPressed = dismiss }

        fun hasShadowBg(hasShadowBg: Boolean): Builder = apply { popupInfo.hasShadowBg = hasShadowBg }

        fun isCenterHorizontal(isCenter: Boolean): Builder = apply { popupInfo.isCenterHorizontal = isCenter }

        fun autoOpenSoftInput(open: Boolean): Builder = apply { popupInfo.autoOpenSoftInput = open }

        fun setPopupCallback(callback: SimpleCallback): Builder = apply { popupInfo.callback = callback }

        fun asCustom(popupView: BasePopupView?): BasePopupView {
            popupView!!.popupInfo = popupInfo
            return popupView
        }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?): BasePopupView =
            asCustom(ConfirmPopupView(context!!, title, content, confirmListener))

        fun asImageViewer(srcView: ImageView?, url: Any, imageLoader: SmartGlideImageLoader): ImageViewerPopupView =
            imageViewer(srcView, 0, listOf(url), true, Color.rgb(32, 36, 46), null, imageLoader, null)

        /**
         * isInfinite and the placeholder arguments are ignored in this stub. The library's viewer
         * uses them to loop past the last image and to draw a placeholder while an image loads.
         */
        fun asImageViewer(
            srcView: ImageView?, currentPosition: Int, urls: List<Any>, isInfinite: Boolean,
            isShowPlaceHolder: Boolean, placeholderColor: Int, placeholderStroke: Int, placeholderRadius: Int,
            isShowSaveBtn: Boolean, bgColor: Int, srcViewUpdateListener: OnSrcViewUpdateListener?,
            imageLoader: SmartGlideImageLoader, longPressListener: OnImageViewerLongPressListener?
        ): ImageViewerPopupView =
            imageViewer(srcView, currentPosition, urls, isShowSaveBtn, bgColor, srcViewUpdateListener, imageLoader, longPressListener)

        private fun imageViewer(
            srcView: ImageView?, currentPosition: Int, urls: List<Any>, isShowSaveBtn: Boolean, bgColor: Int,
            srcViewUpdateListener: OnSrcViewUpdateListener?, imageLoader: SmartGlideImageLoader,
            longPressListener: OnImageViewerLongPressListener?
        ): ImageViewerPopupView {
            val popup = ImageViewerPopupView(context!!)
            popup.srcView = srcView
            popup.position = currentPosition
            popup.urls = urls
            popup.showSaveButton = isShowSaveBtn
            popup.bgColor = bgColor
            popup.srcViewUpdateListener = srcViewUpdateListener
            popup.imageLoader = imageLoader
            popup.longPressListener = longPressListener
            asCustom(popup)
            return popup
        }
    }
}
