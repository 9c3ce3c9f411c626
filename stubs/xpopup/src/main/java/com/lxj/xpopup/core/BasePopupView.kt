// Stand-in for XPopup's base popup (com.lxj.xpopup.core.BasePopupView, li-xiaojun/XPopup): show()
// inflates getImplLayoutId() once (then calls onCreate()), lays it over the activity's content
// above a dimmed background and places it as its kind says (centre, bottom, under its anchor);
// dismiss() takes it off again and tells the SimpleCallback. getPopupWidth/getMaxWidth/
// getMaxHeight (px, 0 = none) bound the content's size; a match_parent layout takes the width
// offered up to getMaxWidth. A tap outside or Back dismisses unless
// the Builder said otherwise.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.enums.PopupAnimation
import kotlin.math.min

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    internal var popupInfo = PopupInfo()

    /** Holds the popup's own content; its size is bounded by the popup's width limits. */
    internal val contentView: FrameLayout = ContentFrame(context)

    private var created = false
    private var backCallback: OnBackPressedCallback? = null
    private var touchDownInside = false

    var isShow = false
        private set

    val isDismiss: Boolean
        get() = !isShow

    init {
        setWillNotDraw(false)
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    open fun getMaxWidth(): Int = 0

    open fun getMaxHeight(): Int = 0

    open fun getPopupWidth(): Int = 0

    /** Puts the content into [contentView]; the layout of getImplLayoutId() unless a kind builds its own. */
    internal open fun createContent() {
        LayoutInflater.from(context).inflate(getImplLayoutId(), contentView, true)
    }

    /** Where the content sits in the full-screen popup. */
    internal open fun contentLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    /** Places the content once the popup is laid out (attached kinds follow their anchor). */
    internal open fun placeContent() {}

    /** Top of the dimmed, touch-catching area. */
    internal open fun shadowTop(): Int = 0

    internal open fun shadowColor(): Int = 0x7F000000

    open fun show(): BasePopupView {
        if (isShow) return this
        val activity = findActivity(context)
        if (!created) {
            created = true
            addView(contentView, contentLayoutParams())
            createContent()
            onCreate()
        }
        activity.findViewById<ViewGroup>(android.R.id.content)!!
            .addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        isShow = true
        if (activity is ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss()
                }
            }
            activity.onBackPressedDispatcher.addCallback(callback)
            backCallback = callback
        }
        // Only onDismiss ever reaches the SimpleCallback in this stub. The library also reports a
        // popup's creation and showing through it.
        post {
            animateIn()
            if (popupInfo.autoOpenSoftInput) {
                findEditText(contentView)?.let {
                    it.requestFocus()
                    inputMethodManager().showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
        return this
    }

    /**
     * The popup is removed at once with no closing animation, and onDismiss is called right away.
     * The library first plays the reverse of the opening animation and tells the callback after it
     * ends.
     */
    open fun dismiss() {
        if (!isShow) return
        isShow = false
        backCallback?.remove()
        backCallback = null
        findFocus()?.let { inputMethodManager().hideSoftInputFromWindow(it.windowToken, 0) }
        contentView.animate().cancel()
        (parent as? ViewGroup)?.removeView(this)
        popupInfo.callback?.onDismiss(this)
    }

    fun toggle() {
        if (isShow) dismiss() else show()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeContent()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (popupInfo.hasShadowBg) {
            canvas.save()
            canvas.clipRect(0, shadowTop(), width, height)
            canvas.drawColor(shadowColor())
            canvas.restore()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Above the dimmed area the page underneath keeps its touches.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && event.y < shadowTop()) return false
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inside = event.x >= contentView.x && event.x < contentView.x + contentView.width &&
            event.y >= contentView.y && event.y < contentView.y + contentView.height
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownInside = inside
                if (!inside && popupInfo.isTouchThrough) {
                    if (popupInfo.dismissOnTouchOutside) dismiss()
                    return false
                }
            }
            MotionEvent.ACTION_UP ->
                if (!touchDownInside && !inside && popupInfo.dismissOnTouchOutside) dismiss()
        }
        return true
    }

    private fun animateIn() {
        val view = contentView
        view.alpha = 0f
        // Only ScaleAlphaFromRightTop, ScrollAlphaFromTop and bottom popups get more than a fade
        // here. The library plays its own scale or slide for the other PopupAnimation values.
        when {
            popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromRightTop -> {
                view.pivotX = view.width.toFloat()
                view.pivotY = 0f
                view.scaleX = 0.8f
                view.scaleY = 0.8f
            }
            popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromTop -> view.translationY -= view.height / 3f
            this is BottomPopupView -> view.translationY = view.height.toFloat()
        }
        val translationY = if (this is BottomPopupView) 0f else view.translationY +
            if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromTop) view.height / 3f else 0f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(translationY).setDuration(200).start()
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private inner class ContentFrame(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var widthSpec = widthMeasureSpec
            var heightSpec = heightMeasureSpec
            val popupWidth = getPopupWidth()
            val maxWidth = getMaxWidth()
            val maxHeight = getMaxHeight()
            if (popupWidth > 0) {
                widthSpec = MeasureSpec.makeMeasureSpec(if (maxWidth > 0) min(popupWidth, maxWidth) else popupWidth, MeasureSpec.EXACTLY)
            } else if (maxWidth > 0) {
                widthSpec = limit(widthMeasureSpec, maxWidth)
                if (getChildAt(0)?.layoutParams?.width == LayoutParams.MATCH_PARENT) {
                    widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY)
                }
            }
            if (maxHeight > 0) heightSpec = limit(heightMeasureSpec, maxHeight)
            super.onMeasure(widthSpec, heightSpec)
        }

        private fun limit(spec: Int, max: Int): Int {
            val mode = MeasureSpec.getMode(spec)
            val size = if (mode == MeasureSpec.UNSPECIFIED) max else min(MeasureSpec.getSize(spec), max)
            return MeasureSpec.makeMeasureSpec(size, if (mode == MeasureSpec.EXACTLY) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
        }
    }

    internal companion object {
        fun findActivity(context: Context): Activity {
            var current = context
            while (current !is Activity) current = (current as ContextWrapper).baseContext
            return current
        }
    }
}
